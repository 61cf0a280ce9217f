/*
 * Part of a small working replacement for the app's back end, which can't be had: the Donna payment
 * service (endpoint v2/payments-donna), which sells the premium subscription.
 */
package com.solrolor.stubserver;

import com.solrolor.sdk.v2.AllPurchaseDescriptors;
import com.solrolor.sdk.v2.AuthorizationException;
import com.solrolor.sdk.v2.BillingErrorReason;
import com.solrolor.sdk.v2.BillingException;
import com.solrolor.sdk.v2.PurchaseType;
import com.solrolor.sdk.v2.payments.ActivePurchase;
import com.solrolor.sdk.v2.payments.PaymentDonnaService;
import com.solrolor.sdk.v2.payments.PaymentSystemType;
import com.solrolor.sdk.v2.payments.PurchaseHistory;
import com.solrolor.sdk.v2.payments.PurchaseHistoryPaging;

import java.util.EnumSet;
import java.util.List;

import org.apache.thrift.TException;

/** Starts a month of premium; refused while a premium subscription runs. */
final class PaymentDonnaServiceImpl implements PaymentDonnaService {

    private final Backend backend;

    PaymentDonnaServiceImpl(Backend backend) {
        this.backend = backend;
    }

    @Override
    public void purchase(String token) throws AuthorizationException, BillingException, TException {
        synchronized (backend) {
            Backend.User me = backend.user(token);
            if (backend.activePurchase(me, EnumSet.of(PurchaseType.SUBSCRIPTION_PREMIUM_V1)) != null) {
                throw Backend.billing(BillingErrorReason.PRODUCT_ALREADY_PURCHASED, "Premium is already active");
            }
            AllPurchaseDescriptors d = Catalog.donnaSubscription();
            long expiresAt = backend.now() + Catalog.periodMillis(d.subscription.periodUnit, d.subscription.periodValue);
            backend.addPurchase(me, PurchaseType.SUBSCRIPTION_PREMIUM_V1, expiresAt, null, d, PaymentSystemType.DONNA);
        }
    }

    // Not called by the app ////////////////////////////////////////////////

    @Override
    public List<PurchaseHistory> history(String token, PurchaseType type, PurchaseHistoryPaging paging) throws TException {
        throw Calls.unknown("history");
    }

    @Override
    public List<ActivePurchase> active(String token, PurchaseType type) throws TException {
        throw Calls.unknown("active");
    }
}
