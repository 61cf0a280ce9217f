/*
 * Thrift struct that PaymentInternalControlService stores and lists. It has the same shape as the
 * Apple and Google descriptions, but its required field 5 is an Integer price instead of a sku
 * string.
 */
package com.solrolor.sdk.v2.payments;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class InternalProductDescription implements Serializable {

    @Field(id = 1, name = "code", required = false)
    public String code;

    @Field(id = 2, name = "productSysname", required = true)
    public String productSysname;

    @Field(id = 3, name = "conditionId", required = false)
    public Integer conditionId;

    @Field(id = 4, name = "priceView", required = false)
    public PriceViewDescription priceView;

    /**
     * The field is a boxed Integer, so the Java field itself can still hold null despite required
     * = true.
     */
    @Field(id = 5, name = "price", required = true)
    public Integer price;

    public InternalProductDescription() {
    }

}
