/*
 * One entry of a regional rating: a required profile plus optional text, purchase type, badge and
 * change, each addressed by Thrift field id.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

/**
 * Row of a regional rating
 */
public class RegionRatingRow implements Serializable {


    @Field(id = 1, name = "profile", required = true)
    public FullUserProfile profile;
    @Field(id = 2, name = "text", required = false)
    public String text;
    @Field(id = 3, name = "purchaseType", required = false)
    public PurchaseType purchaseType;
    @Field(id = 4, name = "badge", required = false)
    public RegionRatingBadge badge;
    /**
     * Boxed, so an absent change reads as null rather than zero.
     */
    @Field(id = 5, name = "change", required = false)
    public Integer change;

    public RegionRatingRow() {
    }
}
