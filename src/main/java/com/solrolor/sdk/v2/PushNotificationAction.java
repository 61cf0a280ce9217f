/*
 * One action button of a notification: required label text plus an optional deeplink and web link,
 * either of which may be null.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class PushNotificationAction implements Serializable {

	@Field(name = "deeplink", id = 1, required = false)
	public String deeplink;

	@Field(name = "weblink", id = 2, required = false)
	public String weblink;

	@Field(name = "actionText", id = 3, required = true)
	public String actionText;

}
