package com.solrolor.sdk.v2.payments;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

/**
 * Price display data; every field is optional, so any of them may be null after deserialization.
 */
public class PriceView implements Serializable {

    /** discount */
    @Field(id = 1, name = "discount", required = false)
    public Integer discount;

    /** Strings ID for price view message */
    @Field(id = 2, name = "priceMessage", required = false)
    public String priceMessage;

    /** activeFrom - match with discount */
    @Field(id = 3, name = "activeFrom", required = false)
    public Long activeFrom;

    /** activeTo - match with discount */
    @Field(id = 4, name = "activeTo", required = false)
    public Long activeTo;

    /** screenUrl */
    @Field(id = 5, name = "screenUrl", required = false)
    public String screenUrl;

}
