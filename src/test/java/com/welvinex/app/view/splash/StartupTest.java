package com.welvinex.app.view.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.welvinex.app.App;
import com.welvinex.app.R;
import com.welvinex.app.TestEnv;
import com.welvinex.app.view.login.LoginActivity;
import com.welvinex.app.view.login.LoginWithFacebook;
import com.welvinex.app.view.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;

import unnamed.AppUtils;
import unnamed.InstagramClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Start-up: the minimum-version check, routing and the login from a session cookie.
 */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Before
    public void setUp() {
        TestEnv.syncRx();
        TestEnv.startApi();
    }

    @After
    public void tearDown() {
        TestEnv.stopApi();
    }

    private static Intent started(Activity from) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void noSavedUserGoesToLogin() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), started(splash).getComponent().getClassName());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void outdatedVersionShowsTheRateDialog() throws IOException {
        TestEnv.startApi(temp.getRoot(), data -> data.getAsJsonObject("app").addProperty("androidversioncode", "2"));
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertNull(started(splash));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void savedSessionIsRestoredAndGoesToMain() {
        App app = App.getInstance();
        AppUtils.saveString(app, TestEnv.COOKIE, "cooki");
        AppUtils.saveString(app, TestEnv.CSRF, "csrf");
        AppUtils.saveString(app, TestEnv.USER_ID, "userid");
        AppUtils.saveString(app, TestEnv.SESSION_ID, "sessionid");
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), started(splash).getComponent().getClassName());
        assertEquals(TestEnv.USER_ID, InstagramClient.getUserId());
        assertEquals(TestEnv.SESSION_ID, InstagramClient.getSessionId());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("MainFragment"));
    }

    @Test
    public void loginFromSessionCookieStoresSessionAndOpensMain() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.activity_login_fb_tv).performClick();
        Intent web = shadowOf(login).getNextStartedActivity();
        assertEquals(LoginWithFacebook.class.getName(), web.getComponent().getClassName());

        LoginWithFacebook activity = Robolectric.buildActivity(LoginWithFacebook.class, web).setup().get();
        WebView webView = activity.findViewById(R.id.webview);
        String page = TestEnv.server.baseUrl() + "/";
        CookieManager.getInstance().setCookie(page, "csrftoken=c1");
        CookieManager.getInstance().setCookie(page, "ds_user_id=" + TestEnv.USER_ID);
        CookieManager.getInstance().setCookie(page, "sessionid=" + TestEnv.SESSION_ID);
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, page);

        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(TestEnv.SESSION_ID, AppUtils.getString2(activity, "sessionid"));
        assertEquals(TestEnv.USER_ID, AppUtils.getString2(activity, "userid"));
        assertEquals("c1", AppUtils.getString2(activity, "csrf"));
        assertEquals(TestEnv.SESSION_ID, InstagramClient.getSessionId());
    }
}
