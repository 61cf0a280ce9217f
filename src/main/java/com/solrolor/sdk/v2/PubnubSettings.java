/*
 * Holds the settings for a PubNub realtime connection: a client uuid, an auth key, the subscribe
 * and publish keys, and three channel names (in, out and backend). All seven fields are marked
 * required.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class PubnubSettings implements Serializable {

	@Field(name = "uuid", id = 1, required = true)
	public String uuid;

	@Field(name = "authKey", id = 2, required = true)
	public String authKey;

	@Field(name = "subscribeKey", id = 3, required = true)
	public String subscribeKey;

	@Field(name = "publishKey", id = 4, required = true)
	public String publishKey;

	@Field(name = "inChannel", id = 5, required = true)
	public String inChannel;

	@Field(name = "outChannel", id = 6, required = true)
	public String outChannel;

	@Field(name = "backendChannel", id = 7, required = true)
	public String backendChannel;

}
