/*
 * Thrift struct describing a subarea: a type string, names keyed by the Language enum, an areaId
 * and a center point as optional longitude and latitude doubles.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;
import java.util.Map;

public class Subarea implements Serializable {
    @Field(id = 1, name = "type", required = false)
    public String type;

    @Field(id = 2, name = "names", required = false)
    public Map<Language, String> names;

    @Field(id = 3, name = "areaId", required = false)
    public String areaId;

    @Field(id = 4, name = "centerLongitude", required = false)
    public Double centerLongitude;

    @Field(id = 5, name = "centerLatitude", required = false)
    public Double centerLatitude;
}
