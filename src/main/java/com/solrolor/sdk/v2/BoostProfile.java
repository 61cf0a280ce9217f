/*
 * Holds the few details shown for one user in a boost summary list: user id, first name, avatar
 * thumbnail URL and a gift id, all optional and nullable.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class BoostProfile
        implements Serializable
{

    @Field(id = 1, name = "userId", required = false)
    public Integer userId;

    @Field(id = 2, name = "firstName", required = false)
    public String firstName;

    @Field(id = 3, name = "avatarThumbnailUrl", required = false)
    public String avatarThumbnailUrl;

    @Field(id = 4, name = "giftSentId", required = false)
    public String giftSentId;
}
