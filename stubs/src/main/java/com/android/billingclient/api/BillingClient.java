// Stand-in for Google Play Billing's BillingClient: no billing service here, and nobody pays.
// The connection is set up at once; the store offers one product per requested id (or none,
// see setNoProductsForTest); a purchase flow always ends cancelled by the user; the client owns
// no purchase unless a test records one with recordPurchaseForTest. Purchases belong to the app
// (its application context), as they belong to the account: a client built again for the same
// app sees them, and each new App starts unpaid. Answers come back at once on
// the caller's thread, except consumeAsync's, which is posted to the main looper as the real
// service answers later on the main thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class BillingClient {
    private static BillingClient live;
    private static int purchaseCount;
    private static final Map<Context, List<Purchase>> purchasesByApp = new WeakHashMap<>();

    private final PurchasesUpdatedListener listener;
    private final List<Purchase> purchases;
    private boolean ready;
    private boolean noProducts;

    private BillingClient(Context app, PurchasesUpdatedListener listener) {
        this.listener = listener;
        List<Purchase> owned = purchasesByApp.get(app);
        if (owned == null) {
            owned = new ArrayList<>();
            purchasesByApp.put(app, owned);
        }
        this.purchases = owned;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context.getApplicationContext());
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    public boolean isReady() {
        return ready;
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        return new Purchase.PurchasesResult(BillingResponseCode.OK, new ArrayList<>(purchases));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> details = new ArrayList<>();
        if (!noProducts) {
            for (String sku : params.getSkusList()) {
                details.add(new SkuDetails(sku, params.getSkuType()));
            }
        }
        responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), details);
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null);
        return new BillingResult(BillingResponseCode.OK);
    }

    public void consumeAsync(ConsumeParams params, final ConsumeResponseListener responseListener) {
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseToken().equals(params.getPurchaseToken())) {
                purchase.setAcknowledged();
            }
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                responseListener.onConsumeResponse(new BillingResult(BillingResponseCode.OK));
            }
        });
    }

    /**
     * Test-only, and the only way a purchase comes into being: records a purchased, not yet
     * acknowledged subscription of the given product on the client built last and reports it to
     * that client's PurchasesUpdatedListener with OK.
     */
    public static void recordPurchaseForTest(String sku) {
        if (live == null) {
            throw new IllegalStateException("no BillingClient has been built");
        }
        Purchase purchase = new Purchase("token-" + sku + "-" + (++purchaseCount));
        live.purchases.add(purchase);
        live.listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK),
                Collections.singletonList(purchase));
    }

    /** Test-only: makes the store of the client built last offer no products (true) or all (false). */
    public static void setNoProductsForTest(boolean noProducts) {
        if (live == null) {
            throw new IllegalStateException("no BillingClient has been built");
        }
        live.noProducts = noProducts;
    }

    public static final class Builder {
        private final Context app;
        private PurchasesUpdatedListener listener;

        private Builder(Context app) {
            this.app = app;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            live = new BillingClient(app, listener);
            return live;
        }
    }

    public static final class SkuType {
        public static final String SUBS = "subs";

        private SkuType() {
        }
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;

        private BillingResponseCode() {
        }
    }
}
