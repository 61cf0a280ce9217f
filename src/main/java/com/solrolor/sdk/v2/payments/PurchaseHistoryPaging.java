/*
 * Carries optional paging input for purchase history lists, a beforeId and a maxResults limit,
 * both nullable so either can be left out.
 */
package com.solrolor.sdk.v2.payments;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class PurchaseHistoryPaging implements Serializable {

    /** beforeId */
    @Field(id = 1, name = "beforeId", required = false)
    public Long beforeId;

    /** maxResults */
    @Field(id = 2, name = "maxResults", required = false)
    public Integer maxResults;

}
