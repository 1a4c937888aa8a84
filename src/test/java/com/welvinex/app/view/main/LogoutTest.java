package com.welvinex.app.view.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.CookieManager;

import com.welvinex.app.App;
import com.welvinex.app.NoExit;
import com.welvinex.app.R;
import com.welvinex.app.ApiTest;
import com.welvinex.app.TestEnv;
import com.welvinex.app.db.InstaDatabase;
import com.welvinex.app.view.login.LoginActivity;
import com.welvinex.app.view.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;

import unnamed.AppUtils;
import unnamed.StoryViewsModel;
import unnamed.UserProfile;
import unnamed.UserStoryDao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Logout: the dialog → session, cookies and both tables cleared → the app restarts into the login. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest extends ApiTest {

    private static Dialog openLogoutDialog(MainActivity activity) {
        activity.findViewById(R.id.fragment_done_tv).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void logoutClearsTheAccountAndRestartsIntoTheLogin() {
        App app = App.getInstance();
        String page = TestEnv.server.baseUrl() + "/";
        CookieManager.getInstance().setCookie(page, "sessionid=" + TestEnv.SESSION_ID);
        UserStoryDao dao = InstaDatabase.getInstance(app).getUserDao();
        UserProfile viewer = new UserProfile();
        viewer.setPk("1007");
        dao.insertStoryViews(Collections.singletonList(new StoryViewsModel("7001", viewer)));
        AppUtils.saveBoolean(app, true, "purchase");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dao.getFollowing(false).isEmpty());

        Dialog dialog = openLogoutDialog(activity);
        // App.restartApp ends in exit(0)
        assertEquals(0, NoExit.run(() -> dialog.findViewById(R.id.logout).performClick()));

        for (String key : new String[]{"cooki", "csrf", "userid", "sessionid"}) {
            assertEquals("", AppUtils.getString2(app, key));
        }
        assertTrue(AppUtils.getBoolean2(app, "purchase"));
        assertNull(CookieManager.getInstance().getCookie(page));
        assertTrue(dao.getFollowing(false).isEmpty() && dao.getFollowers(true).isEmpty());
        assertTrue(dao.getAllStoryViews().isEmpty());

        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, restart).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cancelKeepsTheSession() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = openLogoutDialog(activity);
        dialog.findViewById(R.id.cancelLogout).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(TestEnv.SESSION_ID, AppUtils.getString2(App.getInstance(), "sessionid"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
