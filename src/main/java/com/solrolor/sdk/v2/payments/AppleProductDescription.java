/*
 * Thrift struct that PaymentAppleControlService stores and lists for one Apple price entry. Only
 * productSysname and sku are declared required, so code, conditionId and priceView may be null.
 */
package com.solrolor.sdk.v2.payments;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class AppleProductDescription implements Serializable {

    @Field(id = 1, name = "code", required = false)
    public String code;

    @Field(id = 2, name = "productSysname", required = true)
    public String productSysname;

    @Field(id = 3, name = "conditionId", required = false)
    public Integer conditionId;

    @Field(id = 4, name = "priceView", required = false)
    public PriceViewDescription priceView;

    @Field(id = 5, name = "sku", required = true)
    public String sku;

    public AppleProductDescription() {
    }

}
