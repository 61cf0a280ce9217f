/*
 * Thrift struct holding the price half of a GoogleProduct: a String code, a PriceView for display
 * and the sku, each declared required.
 */
package com.solrolor.sdk.v2.payments;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class GoogleProductPrice implements Serializable {

    @Field(id = 1, name = "code", required = true)
    public String code;

    @Field(id = 2, name = "priceView", required = true)
    public PriceView priceView;

    @Field(id = 3, name = "sku", required = true)
    public String sku;

    public GoogleProductPrice() {
    }

}
