/*
 * Holds the message payload, which is required, and an optional screen type.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class XmppMessage implements Serializable {

	@Field(id = 1, name = "message", required = true)
	public String message;
	@Field(id = 2, name = "screenType", required = false)
	public String screenType;
}
