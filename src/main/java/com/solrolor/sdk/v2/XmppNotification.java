/*
 * Holds a chat notification event. userFrom and userTo are marked required, while the type, the
 * timestamp and the three flags are optional and may be null when they are absent.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class XmppNotification implements Serializable {

	@Field(id = 1, name = "type", required = false)
	public XmppNotificationType type;
	@Field(id = 2, name = "userFrom", required = true)
	public Integer userFrom;
	@Field(id = 3, name = "userTo", required = true)
	public Integer userTo;
	@Field(id = 4, name = "timestamp", required = false)
	public Long timestamp;
	@Field(id = 5, name = "newConversation", required = false)
	public Boolean newConversation;
	@Field(id = 6, name = "spam", required = false)
	public Boolean spam;
	@Field(id = 7, name = "ban", required = false)
	public Boolean ban;
}
