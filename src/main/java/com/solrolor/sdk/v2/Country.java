/*
 * Describes a country by code and name, with an Integer order and an encryptPolygon string; all
 * four fields are optional and may be null.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class Country
        implements Serializable
{

    @Field(id = 1, name = "code", required = false)
    public String code;

    @Field(id = 2, name = "name", required = false)
    public String name;

    @Field(id = 3, name = "order", required = false)
    public Integer order;

    @Field(id = 4, name = "encryptPolygon", required = false)
    public String encryptPolygon;
}
