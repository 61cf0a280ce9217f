// A small stand-in for com.android.vending.billing.util.Purchase, a class of Google's in-app
// billing v3 sample code (not a library, and not in this tree): a holder of a purchase's product
// id (sku) and purchase token.
package com.android.vending.billing.util;

public class Purchase {

    private final String mSku;
    private final String mToken;

    /**
     * Takes the sku and token directly, unlike the billing sample's Purchase, whose constructor
     * parses them from the purchase's JSON and signature.
     */
    public Purchase(String sku, String token) {
        mSku = sku;
        mToken = token;
    }

    public String getSku() {
        return mSku;
    }

    public String getToken() {
        return mToken;
    }
}
