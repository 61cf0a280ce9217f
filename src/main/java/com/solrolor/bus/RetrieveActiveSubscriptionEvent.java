/*
 * Wraps one ActivePurchase reference fixed at construction; the getter returns that same
 * reference, which is null if null was passed.
 */
package com.solrolor.bus;

import com.solrolor.sdk.v2.payments.ActivePurchase;

public class RetrieveActiveSubscriptionEvent {

    private final ActivePurchase activePurchase;

    public RetrieveActiveSubscriptionEvent(ActivePurchase activePurchase) {
        this.activePurchase = activePurchase;
    }

    public ActivePurchase getActivePurchase() {
        return activePurchase;
    }
}
