package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

/**
 * Only gift is required on the wire; each recipient field and the status may be null.
 */
public class SentGift implements Serializable {


    /**
     * Mandatory gift data
     */
    @Field(id = 1, name = "gift", required = true)
    public Gift gift;
    /**
     * Receiver's user id
     */
    @Field(id = 2, name = "recipientId", required = false)
    public Integer recipientId;
    /**
     * Receiver's name
     */
    @Field(id = 3, name = "recipientName", required = false)
    public java.lang.String recipientName;
    /**
     * Receiver's avatar url
     */
    @Field(id = 4, name = "recipientAvatarUrl", required = false)
    public java.lang.String recipientAvatarUrl;
    /**
     * Unix time when gift is sent
     */
    @Field(id = 5, name = "sent", required = false)
    public Long sent;
    /**
     * Gift status
     */
    @Field(id = 6, name = "status", required = false)
    public GiftStatus status;

    public SentGift() {
    }
}
