/*
 * Records one past purchase with its price, descriptors and payment system, and orders entries by
 * purchase time through compareTo so a list of them can be sorted chronologically. Only id is
 * marked required, yet the ordering reads purchasedAt on both sides.
 */
package com.solrolor.sdk.v2.payments;

import com.meituan.firefly.annotations.Field;
import com.solrolor.sdk.v2.AllPurchaseDescriptors;
import com.solrolor.sdk.v2.PurchaseType;

import java.io.Serializable;

/**
 * Object for storing a purchase history entry, ordered by purchase time.
 */
public class PurchaseHistory implements Serializable, Comparable<PurchaseHistory>{

    @Override
    public String toString() {
        // The labels differ from the field names: productId shows id, provider shows
        // paymentSystemType and amount shows priceInPoints, while descriptors are not printed.
        return "PurchaseHistoryEntry{" +
                "productId='" + id + '\'' +
                ", productType=" + type +
                ", provider=" + paymentSystemType +
                ", purchasedAt=" + purchasedAt +
                ", expiresAt=" + expiresAt +
                ", amount=" + priceInPoints +
                '}';
    }

    /** unique ID */
    @Field(id = 1, name = "id", required = true)
    public Long id;

    /** type */
    @Field(id = 2, name = "type", required = false)
    public PurchaseType type;

    /** purchasedAt */
    @Field(id = 3, name = "purchasedAt", required = false)
    public Long purchasedAt;

    /** expiresAt for one-time product or null for others */
    @Field(id = 4, name = "expiresAt", required = false)
    public Long expiresAt;

    /** priceInPoints */
    @Field(id = 5, name = "priceInPoints", required = false)
    public Integer priceInPoints;

    /** all descriptors */
    @Field(id = 6, name = "descriptors", required = false)
    public AllPurchaseDescriptors descriptors;

    /** paymentSystemType */
    @Field(id = 7, name = "paymentSystemType", required = false)
    public PaymentSystemType paymentSystemType;

    @Override
    public int compareTo(PurchaseHistory oPurchaseHistory) {
        // Unboxing here, and of this.purchasedAt below, throws NullPointerException when either
        // entry has no purchasedAt.
        long otherPurchasedAt = oPurchaseHistory.purchasedAt;
        // For example 100 against 200 returns -1, so an ascending sort puts the earlier purchase
        // first; equal times return 0.
        if (this.purchasedAt > otherPurchasedAt) {
            return 1;
        } else if (this.purchasedAt < otherPurchasedAt) {
            return -1;
        }
        return 0;
    }
}
