/*
 * Holds a send result with a status that is always required and an optional message.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class WinkSendResponse implements Serializable {
	@Field(id = 1, name = "status", required = true)
	public String status;
	@Field(id = 2, name = "message", required = false)
	public String message;
}
