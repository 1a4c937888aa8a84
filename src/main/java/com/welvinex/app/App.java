/*
 * Sets up process-wide services when the application starts: analytics, the ads SDK, a billing
 * connection and push-topic subscriptions. It exposes the Application instance and billing objects
 * through static fields. Once connected, billing queries existing subscriptions, sends each one to
 * handlePurchase, and records under the key "purchase" in AppUtils whether any were found. New
 * purchases arrive through onPurchasesUpdated and take the same path. A purchased item that is not
 * yet acknowledged is consumed, and when consumption completes the process restarts from the
 * launcher activity.
 */
package com.welvinex.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.List;
import java.util.Locale;

import unnamed.AppUtils;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import unnamed.CookieHelper;
import com.google.android.gms.ads.MobileAds;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

public class App extends Application implements PurchasesUpdatedListener {
    /**
     * Assigned in onCreate after analytics and ads are initialized, so getInstance returns null
     * until that point.
     */
    private static App instance;
    public static FirebaseAnalytics firebaseAnalytics;
    public static BillingClient billingClient;
    /**
     * Neither flag is assigned anywhere in this class, so both stay false unless other code sets
     * them.
     */
    public static boolean subscriptionsActive, purchaseChecked;
    public static int maxAttempts = 3;
    private CookieHelper helper;

    public static App getInstance() {
        return instance;
    }

    /**
     * Builds one CookieHelper on the application context on first use; synchronized so that
     * concurrent first calls still create only one.
     */
    public synchronized CookieHelper getHelper() {
        if (helper == null) {
            helper = new CookieHelper(getApplicationContext());
        }
        return helper;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        instance = this;
        setupBilling();
        subscribeTopics();

    }

    private void setupBilling() {
        // App itself is the listener, so every purchase update reaches onPurchasesUpdated;
        // billingClient must be assigned here before handlePurchase can consume anything.
        billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // The setup billingResult is not consulted; only the query's own response code
                // decides which branch runs.
                Purchase.PurchasesResult purchasesResult = billingClient.queryPurchases(BillingClient.SkuType.SUBS);
                // Example: an OK response listing two subscriptions handles both and stores true,
                // while an OK response with an empty list, or any other code, stores false.
                if (purchasesResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchasesResult.getPurchasesList().size() > 0) {
                    for (Purchase purchase : purchasesResult.getPurchasesList()) {
                        handlePurchase(purchase);
                    }
                    AppUtils.saveBoolean(App.this, true, "purchase");
                } else {
                    AppUtils.saveBoolean(App.this, false, "purchase");
                }
            }

            @Override
            public void onBillingServiceDisconnected() {

            }
        });
    }

    private void subscribeTopics() {
        // Example: "de" joins all, de and others, while "tr" joins all and tr only, because it is
        // one of the five excluded codes.
        String language = Locale.getDefault().getLanguage();
        FirebaseMessaging.getInstance().subscribeToTopic("all");
        if (language != null) {
            try {
                FirebaseMessaging.getInstance().subscribeToTopic(language);
                if (!language.equals("tr") && !language.equals("in") && !language.equals("az") && !language.equals("es") && !language.equals("it")){
                    FirebaseMessaging.getInstance().subscribeToTopic("others");
                }
            } catch (Exception ignored) {

            }
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        // Only an OK result with a non-null list is processed; any other result leaves the
        // purchase state unchanged.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            for (Purchase purchase : list) {
                handlePurchase(purchase);
            }
        } else {
            billingResult.getResponseCode();
        }

    }

    /**
     * Pending purchases are ignored. A purchased, unacknowledged item is consumed by its token,
     * and the restart happens only from the consume callback, whatever result code it carries.
     */
    void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged()) {
                ConsumeParams consumeParams =
                        ConsumeParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                App tmp = App.this;
                // Once the purchase is consumed the app restarts to apply it
                billingClient.consumeAsync(consumeParams, billingResult -> {
                    tmp.restartAfterBilling(billingResult);
                });
            }
        }
    }

    /**
     * The billing result is ignored, so every completed consume leads to a restart.
     */
    private void restartAfterBilling(BillingResult billingResult) {
        restartApp(getApplicationContext());
    }

    // Relaunches the launcher activity in a fresh task and ends the current process
    public static void restartApp(Context context){
        // Builds a task-clearing intent for this package's launcher component; exit(0) then ends
        // the current process so the relaunch starts in a new one.
        context.startActivity(Intent.makeRestartActivityTask(context
                .getPackageManager()
                .getLaunchIntentForPackage(context.getPackageName())
                .getComponent()));
        Runtime.getRuntime().exit(0);
    }
}
