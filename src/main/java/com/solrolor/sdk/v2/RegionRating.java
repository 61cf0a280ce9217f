/*
 * A labelled list of rating rows sent over Thrift; both fields are optional, so readers must
 * handle a null label or a null rows list.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;
import java.util.List;

public class RegionRating implements Serializable {


    @Field(id = 1, name = "label", required = false)
    public String label;
    @Field(id = 2, name = "rows", required = false)
    public List<RegionRatingRow> rows;

    public RegionRating() {
    }
}
