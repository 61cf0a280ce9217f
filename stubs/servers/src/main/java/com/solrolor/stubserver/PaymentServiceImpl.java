/*
 * Part of a small working replacement for the app's back end, which can't be had: the payment
 * service (endpoint v2/payments): active purchases and history over all payment systems.
 */
package com.solrolor.stubserver;

import com.solrolor.sdk.v2.AuthorizationException;
import com.solrolor.sdk.v2.DateRangePaging;
import com.solrolor.sdk.v2.PurchaseType;
import com.solrolor.sdk.v2.payments.ActivePurchase;
import com.solrolor.sdk.v2.payments.PaymentService;
import com.solrolor.sdk.v2.payments.PaymentSystemType;
import com.solrolor.sdk.v2.payments.PurchaseHistory;

import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TException;

/** Purchases that have not expired yet, and every purchase newest first; both of one type when given. */
final class PaymentServiceImpl implements PaymentService {

    private final Backend backend;

    PaymentServiceImpl(Backend backend) {
        this.backend = backend;
    }

    @Override
    public List<ActivePurchase> active(String token, PurchaseType type) throws AuthorizationException, TException {
        synchronized (backend) {
            return active(backend, backend.user(token), type, null);
        }
    }

    @Override
    public List<PurchaseHistory> history(String token, PurchaseType type, DateRangePaging paging) throws AuthorizationException, TException {
        synchronized (backend) {
            List<PurchaseHistory> list = new ArrayList<>();
            for (Backend.Purchase purchase : Calls.page(purchases(backend, backend.user(token), type, null), paging, p -> p.purchasedAt)) {
                list.add(history(purchase));
            }
            return list;
        }
    }

    static List<Backend.Purchase> purchases(Backend backend, Backend.User user, PurchaseType type, PaymentSystemType system) {
        List<Backend.Purchase> list = new ArrayList<>();
        for (Backend.Purchase purchase : backend.purchasesOf(user, system)) {
            if (type == null || purchase.type == type) {
                list.add(purchase);
            }
        }
        return list;
    }

    static List<ActivePurchase> active(Backend backend, Backend.User user, PurchaseType type, PaymentSystemType system) {
        List<ActivePurchase> list = new ArrayList<>();
        long now = backend.now();
        for (Backend.Purchase purchase : purchases(backend, user, type, system)) {
            if (purchase.activeAt(now)) {
                ActivePurchase active = new ActivePurchase();
                active.type = purchase.type;
                active.expiresAt = purchase.expiresAt;
                active.descriptors = purchase.descriptors;
                list.add(active);
            }
        }
        return list;
    }

    static PurchaseHistory history(Backend.Purchase purchase) {
        PurchaseHistory history = new PurchaseHistory();
        history.id = purchase.id;
        history.type = purchase.type;
        history.purchasedAt = purchase.purchasedAt;
        history.expiresAt = purchase.expiresAt;
        history.priceInPoints = purchase.priceInPoints;
        history.descriptors = purchase.descriptors;
        history.paymentSystemType = purchase.system;
        return history;
    }
}
