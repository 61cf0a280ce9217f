/*
 * Describes a push notification sent to users: its type, text, sound, badge count, extra key-value
 * data and sender. Only senderId is marked required.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;
import java.util.Map;

public class PushMessage implements Serializable {

	@Field(name = "type", id = 1, required = false)
	public PushMessageType type;

	@Field(name = "message", id = 2, required = false)
	public String message;

	/**
	 * Starts as the string default unless the caller overwrites it.
	 */
	@Field(name = "sound", id = 3, required = false)
	public String sound = "default";

	/**
	 * Starts at 1 unless the caller overwrites it.
	 */
	@Field(name = "badge", id = 4, required = false)
	public Integer badge = 1;

	@Field(name = "messageData", id = 5, required = false)
	public Map<String, String> messageData;

	@Field(name = "senderId", id = 6, required = true)
	public Integer senderId;

	// for PushMessageType == 35
	@Field(name = "customType", id = 8, required = false)
	public String customType;

}
