/*
 * Represents one flirt between two full profiles: the sender is the only required field, while
 * message, timestamp and receiver may be absent.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class Flirt implements Serializable {
	@Field(id = 1, name = "sender", required = true)
	public FullUserProfile sender;
	@Field(id = 2, name = "message")
	public String message;
	@Field(id = 3, name = "timestamp")
	public Long timestamp;
	@Field(id = 4, name = "receiver")
    public FullUserProfile receiver;
}
