// Plain stand-in for the hosted service Google Play Billing (not served here); it does no network work.
// Listeners are called on the main looper.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {

    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
