package com.welvinex.app.view.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.welvinex.app.App;
import com.welvinex.app.R;

import unnamed.CookieHelper;
import unnamed.DialogHelper;
import unnamed.InstagramClient;

/**
 * Loads Instagram's signup page in a WebView and checks each handled navigation for a session
 * cookie. A cookie that matches is passed to InstagramClient.saveLoginSession.
 */
public class LoginWithFacebook extends Activity {

    String logTag = "LoginWithFacebook";
    private WebView webView;
    private ProgressBar progressBar;
    private CookieHelper authHelper;
    /**
     * Created at field initialisation and holds this activity, so it can toggle the activity's
     * progress bar and web view.
     */
    private LoginWebChromeClient chromeClient = new LoginWebChromeClient(this);

    private void bindViews() {

        webView = findViewById(R.id.webview);
        progressBar = findViewById(R.id.login_loading);
        findViewById(R.id.facebook_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // This icon opens the contact dialog, not settings.
        findViewById(R.id.activity_main_settings_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogHelper.showContactDialog(LoginWithFacebook.this);
            }
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {

        authHelper = App.getInstance().getHelper();
        authHelper.clearCookies(this);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);

        // Third-party cookies and mixed-content mode are set only from Lollipop on. Older versions
        // skip both.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
            webView.getSettings().setMixedContentMode(
                    WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // This call is made only below JELLY_BEAN_MR2.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
            webView.getSettings().setSavePassword(false);
        }

        webView.setWebViewClient(new LoginWebViewClient(this));
        webView.setWebChromeClient(chromeClient);
        webView.loadUrl(InstagramClient.getBaseUrl() + "/accounts/signup/");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login_with_fb);
        // Views must be bound first. setupWebView and the chrome client both use webView and
        // progressBar.
        bindViews();
        setupWebView();
    }

    @Override
    protected void onDestroy() {
        ((ViewGroup) webView.getParent()).removeView(webView);
        webView.destroy();
        super.onDestroy();
    }

    class LoginWebChromeClient extends WebChromeClient {
        LoginWithFacebook activity = null;

        private LoginWebChromeClient(LoginWithFacebook activity) {
            this.activity = activity;
        }

        @SuppressLint("WrongConstant")
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

            // The web view stays hidden until progress reaches 100, so half-loaded pages are not
            // shown.
            if (newProgress < 100) {
                activity.progressBar.setVisibility(View.VISIBLE);
                activity.webView.setVisibility(View.GONE);
            } else {
                activity.progressBar.setVisibility(View.GONE);
                activity.webView.setVisibility(View.VISIBLE);
            }
        }
    }

    class LoginWebViewClient extends WebViewClient {
        LoginWithFacebook activity;

        private LoginWebViewClient(LoginWithFacebook activity) {
            this.activity = activity;
        }

        /**
         * Returns whether the URL was handled here. The Play Store link opens the market app and
         * returns true. The Facebook OAuth dialog is replaced by the Instagram login page and
         * returns false. Any other URL is loaded in the view and its cookie is checked, and on a
         * session match the login is saved and loading stops.
         */
        private boolean handleUrl(WebView view, String url) {
            // Play Store links are opened in the market app
            if (url.contains("play.google.com/store/apps/details?id=com.instagram.android")) {
                Log.e(logTag, "first_if");
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=com.instagram.android"));
                startActivity(intent);

                Log.e(logTag, "play.google.com/store/apps/details?id=com.instagram.android");
            }

            // The Facebook OAuth dialog is replaced by the Instagram login page
            else if(url.contains("https://m.facebook.com/v2.2/dialog/oauth?channel")) {
                view.loadUrl(InstagramClient.getBaseUrl() + "/accounts/login/");
                return false;
            }
            else {
                view.loadUrl(url);
                // The cookie is read for the URL just passed to loadUrl.
                String cookie = CookieManager.getInstance().getCookie(url);
                // Only whether a cookie exists is logged, not its value.
                Log.e(logTag, "cookie:" + (cookie != null ? "present" : "none"));
                if (activity.authHelper.hasSessionCookie(cookie)) {
                    InstagramClient.saveLoginSession(cookie, LoginWithFacebook.this);
                    view.stopLoading();
                }
            }
            return true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
            // This overload calls handleUrl only from Lollipop on and returns false below that.
            // The String overload calls handleUrl on every version.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                    && handleUrl(webView, request.getUrl().toString());
        }

        @Override
        @Deprecated
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            return handleUrl(webView, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
            // Load errors are only logged.
            Log.e(logTag, "onReceivedError");
        }
    }

}
