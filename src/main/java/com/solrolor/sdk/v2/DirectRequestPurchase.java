/*
 * Describes buying a direct request: purchase type, Integer rank, target user id and a message for
 * that user, all optional and nullable.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class DirectRequestPurchase
        implements Serializable
{

    @Field(id = 1, name = "type", required = false)
    public PurchaseType type;

    @Field(id = 2, name = "rank", required = false)
    public Integer rank;

    @Field(id = 3, name = "toUserId", required = false)
    public Integer toUserId;

    @Field(id = 4, name = "messageToUser", required = false)
    public String messageToUser;
}
