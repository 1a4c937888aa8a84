// Stand-in for Google Play Billing's ConsumeResponseListener: told the outcome of consumeAsync.
// One parameter, as the app's caller (App.handlePurchase) takes it.
package com.android.billingclient.api;

public interface ConsumeResponseListener {

    void onConsumeResponse(BillingResult billingResult);
}
