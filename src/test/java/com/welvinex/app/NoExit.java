package com.welvinex.app;

import java.security.Permission;

/**
 * Test support: App.restartApp ends in Runtime.exit, which would end the test JVM. run() performs
 * an action with the JVM's exit refused (a SecurityManager, still allowed on Java 17), so a test
 * can look at what the restart left behind; the exit status is returned, or -1 when none was asked.
 */
public final class NoExit {

    private static final class ExitRefused extends SecurityException {
        final int status;

        ExitRefused(int status) {
            super("exit(" + status + ") refused by the test");
            this.status = status;
        }
    }

    private NoExit() {
    }

    @SuppressWarnings("removal")
    public static int run(Runnable action) {
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkPermission(Permission perm, Object context) {
            }

            @Override
            public void checkExit(int status) {
                throw new ExitRefused(status);
            }
        });
        try {
            action.run();
            return -1;
        } catch (RuntimeException e) {
            for (Throwable t = e; t != null; t = t.getCause()) {
                if (t instanceof ExitRefused) return ((ExitRefused) t).status;
            }
            throw e;
        } finally {
            System.setSecurityManager(previous);
        }
    }
}
