// Plain stand-in for the hosted service Google Play Billing (not served here); it does no network work.
package com.android.billingclient.api;

public class BillingFlowParams {

    final SkuDetails skuDetails;

    private BillingFlowParams(SkuDetails skuDetails) {
        this.skuDetails = skuDetails;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {

        private SkuDetails skuDetails;

        private Builder() {
        }

        public Builder setSkuDetails(SkuDetails skuDetails) {
            this.skuDetails = skuDetails;
            return this;
        }

        /** No subscription is ever owned here, so there is nothing to replace. */
        public Builder setOldSku(String oldSku) {
            // The sku is dropped; the library passes it to Play so that the old subscription is
            // replaced.
            return this;
        }

        public BillingFlowParams build() {
            return new BillingFlowParams(skuDetails);
        }
    }
}
