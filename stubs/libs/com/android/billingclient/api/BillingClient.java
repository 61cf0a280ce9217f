// Plain stand-in for the hosted service Google Play Billing (library 2.x/3.0, not served here); it does
// no network work and answers "not paid". The connection is set up at once; product queries answer
// with a detail for every sku asked for, priced 0 in the default locale's currency, since no price
// list is reachable; no purchase is owned and every billing flow ends in USER_CANCELED. Only a test
// can change that, through setOwnedPurchaseForTest. Results and listeners arrive on the main looper.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library, no Play service is bound: newBuilder ignores its context, and the client is
 * ready as soon as startConnection is called.
 */
public class BillingClient {

    public interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public interface FeatureType {
        String SUBSCRIPTIONS = "subscriptions";
    }

    /**
     * Only the codes used here are declared; the library's interface has more, such as ERROR and
     * ITEM_UNAVAILABLE.
     */
    public interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    private static String ownedSkuType;
    private static Purchase ownedPurchase;

    private final PurchasesUpdatedListener listener;
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * Test hook: makes the store hold this purchase (of this sku type) for the user, or nothing when
     * purchase is null. An owned purchase is listed by queryPurchases, a billing flow for its sku
     * completes with it, and consuming it removes it. Nothing in the app calls this.
     */
    public static synchronized void setOwnedPurchaseForTest(String skuType, Purchase purchase) {
        ownedSkuType = skuType;
        ownedPurchase = purchase;
    }

    private static synchronized Purchase owned(String skuType, String sku, String token, boolean remove) {
        Purchase purchase = ownedPurchase;
        if (purchase == null || (skuType != null && !skuType.equals(ownedSkuType))
                || (sku != null && !sku.equals(purchase.getSku()))
                || (token != null && !token.equals(purchase.getPurchaseToken()))) {
            return null;
        }
        if (remove) ownedPurchase = null;
        return purchase;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(final BillingClientStateListener stateListener) {
        ready = true;
        post(new Runnable() {
            @Override
            public void run() {
                stateListener.onBillingSetupFinished(result(BillingResponseCode.OK));
            }
        });
    }

    public void endConnection() {
        ready = false;
    }

    /**
     * Any feature name is reported as supported while connected; the library answers
     * FEATURE_NOT_SUPPORTED for features the installed Play Store lacks.
     */
    public BillingResult isFeatureSupported(String feature) {
        return result(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED);
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        if (!ready) return new Purchase.PurchasesResult(null);
        List<Purchase> purchases = new ArrayList<>();
        Purchase purchase = owned(skuType, null, null, false);
        if (purchase != null) purchases.add(purchase);
        return new Purchase.PurchasesResult(purchases);
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener responseListener) {
        final List<SkuDetails> details = ready ? new ArrayList<SkuDetails>() : null;
        if (details != null) {
            for (String sku : params.skus) details.add(SkuDetails.offered(sku, params.skuType));
        }
        post(new Runnable() {
            @Override
            public void run() {
                responseListener.onSkuDetailsResponse(result(details != null
                        ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED), details);
            }
        });
    }

    /**
     * The activity is ignored and no purchase screen appears, while the library shows its flow
     * over that activity.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) return result(BillingResponseCode.SERVICE_DISCONNECTED);
        String sku = params.skuDetails == null ? null : params.skuDetails.getSku();
        final Purchase purchase = sku == null ? null : owned(null, sku, null, false);
        post(new Runnable() {
            @Override
            public void run() {
                if (purchase == null) {
                    listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null);
                } else {
                    List<Purchase> purchases = new ArrayList<>();
                    purchases.add(purchase);
                    listener.onPurchasesUpdated(result(BillingResponseCode.OK), purchases);
                }
            }
        });
        return result(BillingResponseCode.OK);
    }

    public void consumeAsync(final ConsumeParams params, final ConsumeResponseListener responseListener) {
        final int code = !ready ? BillingResponseCode.SERVICE_DISCONNECTED
                : owned(null, null, params.purchaseToken, true) != null ? BillingResponseCode.OK
                : BillingResponseCode.ITEM_NOT_OWNED;
        post(new Runnable() {
            @Override
            public void run() {
                responseListener.onConsumeResponse(result(code), params.purchaseToken);
            }
        });
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params,
                                    final AcknowledgePurchaseResponseListener responseListener) {
        final int code = !ready ? BillingResponseCode.SERVICE_DISCONNECTED
                : owned(null, null, params.purchaseToken, false) != null ? BillingResponseCode.OK
                : BillingResponseCode.ITEM_NOT_OWNED;
        post(new Runnable() {
            @Override
            public void run() {
                responseListener.onAcknowledgePurchaseResponse(result(code));
            }
        });
    }

    private static BillingResult result(int code) {
        return new BillingResult(code, code == BillingResponseCode.OK ? "" : "Google Play Billing is not served here");
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static final class Builder {

        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        /**
         * Has no effect, and build does not require it, while the library's build throws unless
         * pending purchases were enabled.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            if (listener == null) throw new IllegalArgumentException("A PurchasesUpdatedListener is required");
            return new BillingClient(listener);
        }
    }
}
