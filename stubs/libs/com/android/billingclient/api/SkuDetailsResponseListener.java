// Plain stand-in for the hosted service Google Play Billing (not served here); it does no network work.
// Listeners are called on the main looper.
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {

    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
