/*
 * Thrift struct describing a subscription product: its PurchaseType, a period given as a
 * PeriodUnit plus an integer count, point grants, and an optional parent PurchaseType.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class SubscriptionDescriptor implements Serializable {
    @Field(id = 1, name = "type", required = false)
    public PurchaseType type;

    @Field(id = 2, name = "periodUnit", required = false)
    public PeriodUnit periodUnit;

    /**
     * Read together with periodUnit; this count alone does not fix the length of the period.
     */
    @Field(id = 3, name = "periodValue", required = false)
    public Integer periodValue;

    @Field(id = 4, name = "dailyPoints", required = false)
    public Integer dailyPoints;

    @Field(id = 5, name = "welcomePoints", required = false)
    public Integer welcomePoints;

    @Field(id = 6, name = "parentType", required = false)
    public PurchaseType parentType;

    @Field(id = 7, name = "monthlyPoints", required = false)
    public Integer monthlyPoints;
}
