/*
 * Pairs a purchase type with a window given by the Long values fromTime and tillTime; all three
 * fields are optional and may be null.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class BoostDescriptor
        implements Serializable
{

    @Field(id = 1, name = "type", required = false)
    public PurchaseType type;

    @Field(id = 2, name = "fromTime", required = false)
    public Long fromTime;

    @Field(id = 3, name = "tillTime", required = false)
    public Long tillTime;
}
