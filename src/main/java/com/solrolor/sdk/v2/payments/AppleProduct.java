/*
 * Thrift struct pairing a Product with its AppleProductPrice, as PaymentAppleService prices and
 * hiddenPrices return it; both fields are declared required.
 */
package com.solrolor.sdk.v2.payments;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class AppleProduct implements Serializable {

    @Field(id = 1, name = "product", required = true)
    public Product product;

    @Field(id = 2, name = "price", required = true)
    public AppleProductPrice price;

    public AppleProduct() {
    }

}
