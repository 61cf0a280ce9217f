/*
 * Pairs a text value with a Long timestamp; both fields are flagged required.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class CountryAndTimestamp
        implements Serializable
{

    @Field(id = 1, name = "text", required = true)
    public String text;

    @Field(id = 2, name = "timestamp", required = true)
    public Long timestamp;
}
