/*
 * Two static flags shared across the process; each starts false.
 */
package unnamed;

public class AppFlags {
    public static boolean isReady;
    public static boolean isPending;
}
