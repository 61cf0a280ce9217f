/*
 * Carries the optional discount, message code and screen URL as numbered serialized fields; every
 * field is a nullable wrapper or String, so any of them may be absent.
 */
package com.solrolor.sdk.v2.payments;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class PriceViewDescription implements Serializable {

    /** discount */
    @Field(id = 1, name = "discount", required = false)
    public Integer discount;

    /** Strings ID for price view message */
    @Field(id = 2, name = "messageCode", required = false)
    public String messageCode;

    /** screenUrl */
    @Field(id = 3, name = "screenUrl", required = false)
    public String screenUrl;

}
