/*
 * Notification payload for a user: a required type string, optional message text, a list of action
 * buttons, free-form string data and a deeplink. Every field except type may be null.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class PushNotificationUserObject implements Serializable {

	@Field(name = "type", id = 1, required = true)
	public String type;

	@Field(name = "message", id = 2, required = false)
	public String message;

	@Field(name = "actions", id = 3, required = false)
	public List<PushNotificationAction> actions;

	@Field(name = "customData", id = 4, required = false)
	public Map<String, String> customData;

	@Field(name = "deeplink", id = 5, required = false)
	public Deeplink deeplink;

}
