/*
 * Describes a city by string id and name, with its center as latitude and longitude Doubles and a
 * user count; every field is optional and may be null.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class City
        implements Serializable
{

    @Field(id = 1, name = "id", required = false)
    public String id;

    @Field(id = 2, name = "name", required = false)
    public String name;

    @Field(id = 3, name = "centerLatitude", required = false)
    public Double centerLatitude;

    @Field(id = 4, name = "centerLongitude", required = false)
    public Double centerLongitude;

    @Field(id = 5, name = "userCount", required = false)
    public Integer userCount;
}
