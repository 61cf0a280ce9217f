/*
 * Part of a small working replacement for the app's back end, which can't be had: the internal
 * payment service (endpoint v2/payments-internal): products bought with points.
 */
package com.solrolor.stubserver;

import com.solrolor.sdk.v2.AllPurchaseDescriptors;
import com.solrolor.sdk.v2.AuthorizationException;
import com.solrolor.sdk.v2.BillingErrorReason;
import com.solrolor.sdk.v2.BillingException;
import com.solrolor.sdk.v2.DateRangePaging;
import com.solrolor.sdk.v2.DirectRequestProcessingException;
import com.solrolor.sdk.v2.PriceNotAvailableException;
import com.solrolor.sdk.v2.PurchaseProfileRecord;
import com.solrolor.sdk.v2.PurchaseType;
import com.solrolor.sdk.v2.payments.ActivePurchase;
import com.solrolor.sdk.v2.payments.InternalProduct;
import com.solrolor.sdk.v2.payments.PaymentInternalService;
import com.solrolor.sdk.v2.payments.PaymentSystemType;
import com.solrolor.sdk.v2.payments.PurchaseHistory;
import com.solrolor.sdk.v2.payments.PurchaseHistoryPaging;

import java.util.List;

import org.apache.thrift.TException;

/**
 * A purchase names a price code of {@link Catalog#internalProducts()}; its points are taken from
 * the balance and the product takes effect: a direct request or a gift reaches its receiver, a
 * boost, likes view, filter or subscription runs for its period, the rest is recorded.
 */
final class PaymentInternalServiceImpl implements PaymentInternalService {

    private static final long DAY = 86400000L;

    private final Backend backend;
    private final UserServiceImpl users;
    private final GiftServiceImpl gifts;

    PaymentInternalServiceImpl(Backend backend, UserServiceImpl users, GiftServiceImpl gifts) {
        this.backend = backend;
        this.users = users;
        this.gifts = gifts;
    }

    @Override
    public List<InternalProduct> prices(String token) throws AuthorizationException, TException {
        synchronized (backend) {
            backend.user(token);
            return Catalog.internalProducts();
        }
    }

    @Override
    public List<ActivePurchase> active(String token, PurchaseType type) throws AuthorizationException, TException {
        synchronized (backend) {
            return PaymentServiceImpl.active(backend, backend.user(token), type, PaymentSystemType.INTERNAL);
        }
    }

    @Override
    public void purchase(String token, AllPurchaseDescriptors descriptors, String code)
            throws AuthorizationException, BillingException, PriceNotAvailableException, TException {
        synchronized (backend) {
            Backend.User me = backend.user(token);
            InternalProduct product = null;
            for (InternalProduct candidate : Catalog.internalProducts()) {
                if (candidate.price.code.equals(code)) {
                    product = candidate;
                }
            }
            if (product == null) {
                PriceNotAvailableException e = new PriceNotAvailableException();
                e.errorMessage = "No price " + code;
                throw e;
            }
            AllPurchaseDescriptors d = descriptors == null ? new AllPurchaseDescriptors() : descriptors;
            PurchaseType type = product.product.type;
            int price = product.price.price;
            Long expiresAt = null;
            try {
                switch (type) {
                    case DIRECT_REQUEST_V2: {
                        if (d.directRequest == null || d.directRequest.toUserId == null) {
                            throw Calls.failure("A direct request needs a receiver");
                        }
                        Backend.User to = backend.other(d.directRequest.toUserId);
                        users.checkDirectRequest(me, to);
                        backend.charge(me, price);
                        users.createDirectRequest(me, to, d.directRequest.messageToUser);
                        break;
                    }
                    case GIFT: {
                        if (d.gift == null || d.gift.toUserId == null) {
                            throw Calls.failure("A gift needs a receiver");
                        }
                        String giftId = product.product.descriptors.gift.giftId;
                        if (d.gift.giftId != null && !d.gift.giftId.equals(giftId)) {
                            PriceNotAvailableException e = new PriceNotAvailableException();
                            e.errorMessage = "Price " + code + " is not the price of gift " + d.gift.giftId;
                            throw e;
                        }
                        Backend.User to = backend.other(d.gift.toUserId);
                        if (backend.blocked(me.id, to.id) || to.id == me.id) {
                            throw Calls.failure("Cannot send a gift to " + to.id);
                        }
                        backend.charge(me, price);
                        gifts.send(me, to, giftId);
                        break;
                    }
                    case SUBSCRIPTION_PREMIUM_V1:
                    case SUBSCRIPTION_REGULAR_V1:
                    case SUBSCRIPTION_ULTIMATE_V1:
                        backend.charge(me, price);
                        expiresAt = backend.now() + Catalog.periodMillis(product.product.descriptors.subscription.periodUnit,
                                product.product.descriptors.subscription.periodValue);
                        break;
                    case BOOST_SUPER:
                        backend.charge(me, price);
                        expiresAt = backend.now() + 3 * 3600000L;
                        break;
                    case BOOST_V1:
                    case BOOST_REGULAR:
                    case BOOST_UPGRADE:
                        if (backend.activePurchase(me, Backend.BOOSTS) != null) {
                            throw Backend.billing(BillingErrorReason.PRODUCT_ALREADY_PURCHASED, "A boost is running");
                        }
                        backend.charge(me, price);
                        expiresAt = backend.now() + 30 * 60000L;
                        break;
                    case LIKES_VIEW_V1:
                    case VIDEO_CHAT_GENDER:
                    case VIDEO_CHAT_COUNTRY:
                    case SEARCH_FILTER_HEIGHT:
                    case SEARCH_FILTER_JOB:
                    case SEARCH_FILTER_EDU:
                    case SEARCH_FILTER_COUNTRY:
                        backend.charge(me, price);
                        expiresAt = backend.now() + DAY;
                        break;
                    default:
                        backend.charge(me, price);
                }
            } catch (DirectRequestProcessingException e) {
                throw Calls.failure("Direct request refused: " + e.reason + " " + e.errorMessage);
            }
            backend.addPurchase(me, type, expiresAt, price, d, PaymentSystemType.INTERNAL);
        }
    }

    // Not called by the app ////////////////////////////////////////////////

    @Override
    public List<PurchaseHistory> history(String token, PurchaseType type, PurchaseHistoryPaging paging) throws TException {
        throw Calls.unknown("history");
    }

    @Override
    public List<InternalProduct> hiddenPrices(String token) throws TException {
        throw Calls.unknown("hiddenPrices");
    }

    @Override
    public List<PurchaseProfileRecord> profilesHistory(String token, DateRangePaging paging) throws TException {
        throw Calls.unknown("profilesHistory");
    }
}
