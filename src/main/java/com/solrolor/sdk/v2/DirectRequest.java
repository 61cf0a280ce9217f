/*
 * Describes one direct request: its id, a ShortUserProfile and a DirectRequestStatus, all flagged
 * required, plus optional text and the Long values timestamp and expireAt.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class DirectRequest
        implements Serializable
{

    @Field(id = 1, name = "directRequestId", required = true)
    public Integer directRequestId;

    @Field(id = 2, name = "userProfile", required = true)
    public ShortUserProfile userProfile;

    @Field(id = 3, name = "status", required = true)
    public DirectRequestStatus status;

    @Field(id = 4, name = "text", required = false)
    public String text;

    @Field(id = 5, name = "timestamp", required = false)
    public Long timestamp;

    @Field(id = 6, name = "expireAt", required = false)
    public Long expireAt;
}
