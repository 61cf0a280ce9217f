/*
 * Thrift struct holding the price half of an InternalProduct: a code, a PriceView and an Integer
 * price, each declared required.
 */
package com.solrolor.sdk.v2.payments;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class InternalProductPrice implements Serializable {

    @Field(id = 1, name = "code", required = true)
    public String code;

    @Field(id = 2, name = "priceView", required = true)
    public PriceView priceView;

    @Field(id = 3, name = "price", required = true)
    public Integer price;

    public InternalProductPrice() {
    }

    /**
     * For code X1 and price 100 this yields InternalProductPrice{code='X1', priceView=...,
     * price=100}; an unset code prints as 'null'.
     */
    public String toString() {
        return "InternalProductPrice{code=\'" + this.code + '\'' + ", priceView=" + this.priceView + ", price=" + this.price + '}';
    }

}
