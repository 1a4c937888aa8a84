package com.welvinex.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.welvinex.app.view.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in its host (Robolectric) against the stand-in API with the sample data:
 * SplashActivity, then LoginActivity, the web view's login, and MainActivity's home screen.
 * Prints what each screen shows and saves a PNG of it under target/screens.
 * Run with: mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void run() throws Exception {
        String base = TestEnv.startApi();
        try {
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            show("SplashActivity", splash);
            Activity login = next(splash);
            show(login.getClass().getSimpleName(), login);

            login.findViewById(R.id.activity_login_fb_tv).performClick();
            Activity web = next(login);
            show(web.getClass().getSimpleName(), web);

            // The web view's part: the login page sets the session cookie, then the page navigates.
            WebView webView = web.findViewById(R.id.webview);
            String page = base + "/";
            for (String cookie : TestEnv.loginCookies()) {
                CookieManager.getInstance().setCookie(page, cookie);
            }
            shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, page);
            Activity main = next(web);
            settle(3000);
            show(main.getClass().getSimpleName(), main);
        } finally {
            TestEnv.stopApi();
        }
    }

    /** Waits for the activity that the given one starts, and creates it. */
    private static Activity next(Activity from) throws Exception {
        for (int i = 0; i < 200; i++) {
            Intent intent = shadowOf(from).getNextStartedActivity();
            if (intent == null) {
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (intent != null) {
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                        .asSubclass(Activity.class);
                Activity activity = Robolectric.buildActivity(type, intent).setup().get();
                settle(1000);
                return activity;
            }
            settle(100);
        }
        throw new AssertionError("no activity started from " + from.getClass().getSimpleName());
    }

    /** Lets background work finish and runs what it posts to the main thread. */
    private static void settle(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private static void show(String name, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        StringBuilder out = new StringBuilder("== " + name + " ==\n");
        texts(root, out);
        System.out.print(out);
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File dir = new File("target/screens");
            dir.mkdirs();
            try (FileOutputStream png = new FileOutputStream(new File(dir, name + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            }
        }
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out);
            }
        }
    }
}
