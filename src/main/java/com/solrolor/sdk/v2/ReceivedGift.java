/*
 * One gift a user received: the gift itself, which is required, plus the sender's id, name and
 * avatar, the receipt time, status, record id and expiry time.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class ReceivedGift implements Serializable {

	@Field(name = "gift", id = 1, required = true)
	public Gift gift;

	@Field(name = "senderId", id = 2, required = false)
	public Integer senderId;

	@Field(name = "senderName", id = 3, required = false)
	public String senderName;

	@Field(name = "senderAvatarUrl", id = 4, required = false)
	public String senderAvatarUrl;

	@Field(name = "received", id = 5, required = false)
	public Long received;

	@Field(name = "status", id = 6, required = false)
	public GiftStatus status;

	@Field(name = "recordId", id = 7, required = false)
	public Integer recordId;

	/**
	 * Optional like every field except gift, so it is null when the peer omits it.
	 */
	@Field(name = "expireAt", id = 8, required = false)
	public Long expireAt;

}
