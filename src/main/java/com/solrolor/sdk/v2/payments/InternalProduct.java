/*
 * Thrift struct pairing a Product with its InternalProductPrice, as PaymentInternalService prices
 * and hiddenPrices return it; both fields are required.
 */
package com.solrolor.sdk.v2.payments;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class InternalProduct implements Serializable {
    @Field(id = 1, name = "product", required = true)
    public Product product;

    @Field(id = 2, name = "price", required = true)
    public InternalProductPrice price;

    public InternalProduct() {
    }

    /**
     * Built by string concatenation, so a null product or price prints as null rather than
     * throwing.
     */
    public String toString() {
        return "InternalProduct{product=" + this.product + ", price=" + this.price + "}";
    }
}
