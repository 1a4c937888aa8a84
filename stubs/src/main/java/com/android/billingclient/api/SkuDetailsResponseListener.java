// Stand-in for Google Play Billing's SkuDetailsResponseListener: told the products the
// (stand-in) store offers.
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {

    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
