/*
 * Thrift struct pairing a Product with its GoogleProductPrice, as PaymentGoogleService prices and
 * hiddenPrices return it; both fields are declared required.
 */
package com.solrolor.sdk.v2.payments;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class GoogleProduct implements Serializable {

    @Field(id = 1, name = "product", required = true)
    public Product product;

    @Field(id = 2, name = "price", required = true)
    public GoogleProductPrice price;

    public GoogleProduct() {
    }

}
