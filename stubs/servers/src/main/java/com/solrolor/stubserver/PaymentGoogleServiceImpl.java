/*
 * Part of a small working replacement for the app's back end, which can't be had: the Google Play
 * payment service (endpoint v2/payments-google): products sold through Play, purchases as the app
 * reports them.
 */
package com.solrolor.stubserver;

import com.solrolor.sdk.v2.AuthorizationException;
import com.solrolor.sdk.v2.BillingErrorReason;
import com.solrolor.sdk.v2.BillingException;
import com.solrolor.sdk.v2.PriceNotAvailableException;
import com.solrolor.sdk.v2.PurchaseType;
import com.solrolor.sdk.v2.payments.ActivePurchase;
import com.solrolor.sdk.v2.payments.GoogleProduct;
import com.solrolor.sdk.v2.payments.PaymentGoogleService;
import com.solrolor.sdk.v2.payments.PaymentSystemType;
import com.solrolor.sdk.v2.payments.PurchaseHistory;
import com.solrolor.sdk.v2.payments.PurchaseHistoryPaging;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.thrift.TException;

/**
 * A reported purchase (Play purchase token and sku) counts once: a points pack credits its points,
 * a subscription runs for its period and credits its welcome points. Receipts are not checked
 * with Google; an empty one is refused, a repeated one too.
 */
final class PaymentGoogleServiceImpl implements PaymentGoogleService {

    private final Backend backend;
    private final Set<String> receipts = new HashSet<>();

    PaymentGoogleServiceImpl(Backend backend) {
        this.backend = backend;
    }

    @Override
    public List<GoogleProduct> prices(String token) throws AuthorizationException, TException {
        synchronized (backend) {
            backend.user(token);
            return Catalog.googleProducts();
        }
    }

    @Override
    public void purchase(String token, String receipt, String sku)
            throws AuthorizationException, BillingException, PriceNotAvailableException, TException {
        synchronized (backend) {
            Backend.User me = backend.user(token);
            if (receipt == null || receipt.trim().isEmpty()) {
                throw Backend.billing(BillingErrorReason.WRONG_RECEIPT, "No receipt");
            }
            GoogleProduct product = null;
            for (GoogleProduct candidate : Catalog.googleProducts()) {
                if (candidate.price.sku.equals(sku)) {
                    product = candidate;
                }
            }
            if (product == null) {
                PriceNotAvailableException e = new PriceNotAvailableException();
                e.errorMessage = "No product " + sku;
                throw e;
            }
            if (!receipts.add(receipt)) {
                throw Backend.billing(BillingErrorReason.RECEIPT_ALREADY_REGISTERED, "Receipt already registered");
            }
            Long expiresAt = null;
            if (product.product.type == PurchaseType.POINTS_PACK) {
                me.balance += product.product.descriptors.points.points;
            } else if (product.product.descriptors.subscription != null) {
                expiresAt = backend.now() + Catalog.periodMillis(product.product.descriptors.subscription.periodUnit,
                        product.product.descriptors.subscription.periodValue);
                if (product.product.descriptors.subscription.welcomePoints != null) {
                    me.balance += product.product.descriptors.subscription.welcomePoints;
                }
            }
            backend.addPurchase(me, product.product.type, expiresAt, null, product.product.descriptors, PaymentSystemType.GOOGLE);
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

    @Override
    public List<GoogleProduct> hiddenPrices(String token) throws TException {
        throw Calls.unknown("hiddenPrices");
    }
}
