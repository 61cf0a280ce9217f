/*
 * Thrift struct returned by the active calls of the payment services, one per reported purchase.
 * It holds a PurchaseType, a Long expiresAt and the AllPurchaseDescriptors, and every field is
 * optional, so any of them may be null after decoding.
 */
package com.solrolor.sdk.v2.payments;

import com.meituan.firefly.annotations.Field;
import com.solrolor.sdk.v2.AllPurchaseDescriptors;
import com.solrolor.sdk.v2.PurchaseType;

import java.io.Serializable;

public class ActivePurchase implements Serializable {

    @Field(id = 1, name = "type", required = false)
    public PurchaseType type;

    @Field(id = 2, name = "expiresAt", required = false)
    public Long expiresAt;

    @Field(id = 3, name = "descriptors", required = false)
    public AllPurchaseDescriptors descriptors;

    public ActivePurchase() {
    }

}
