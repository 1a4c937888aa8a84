package com.welvinex.app.view.splash;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.welvinex.app.App;
import com.welvinex.app.TestEnv;
import com.welvinex.app.utils.Util;
import com.welvinex.app.view.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import apistub.ApiStubServer;
import unnamed.AppUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** SplashActivity against the maker's backend stand-in: current version goes on, an outdated one gets the rate dialog. */
@RunWith(RobolectricTestRunner.class)
public class VersionCheckTest {

    @Before
    public void setUp() {
        TestEnv.syncRx();
        TestEnv.startApi();
    }

    @After
    public void tearDown() {
        TestEnv.stopApi();
    }

    @Test
    public void currentVersionGoesOnToLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void outdatedVersionShowsTheRateDialog() throws Exception {
        File data = File.createTempFile("newer", ".json");
        String json = new String(Files.readAllBytes(new File("stubs/data/sample.json").toPath()), StandardCharsets.UTF_8);
        Files.write(data.toPath(), json.replace("\"androidversioncode\": \"1\"", "\"androidversioncode\": \"2\"")
                .getBytes(StandardCharsets.UTF_8));
        ApiStubServer newer = ApiStubServer.start(data, 0);
        try {
            AppUtils.saveString(App.getInstance(), newer.baseUrl(), Util.BACKEND_BASE_URL);
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

            Dialog rate = ShadowDialog.getLatestDialog();
            assertTrue(rate.isShowing());
            assertNull(shadowOf(splash).getNextStartedActivity());
        } finally {
            newer.stop();
            data.delete();
        }
    }
}
