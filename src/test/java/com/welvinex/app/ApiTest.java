package com.welvinex.app;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests that run logged in against the stand-in API: Rx io work runs on the calling
 * thread, the API is started with the sample data and the sample account's session is stored.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ApiTest {

    @Before
    public void startApiAndLogin() {
        TestEnv.syncRx();
        TestEnv.startApi();
        TestEnv.login(App.getInstance());
    }

    @After
    public void stopApi() {
        TestEnv.stopApi();
    }

    /** Runs what is posted to the main thread, including what is posted with a short delay. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Idles the main thread until done holds (images load on Glide's own threads), 10 s at most. */
    protected static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(50);
        }
    }
}
