/*
 * Maps the Thrift integer codes to notification types. findByValue looks up the static map and
 * returns null for unknown codes, so 1 gives SINGLE_CHAT and 3 gives null.
 */
package com.solrolor.sdk.v2;

import java.util.HashMap;
import java.util.Map;

public enum XmppNotificationType {

	SINGLE_CHAT(1),
	SINGLE_CHAT_OFFLINE(2),
	;

	private final int value;
	XmppNotificationType(int value) { this.value = value; }
	public int getValue() { return value; }

	private static final Map<Integer, XmppNotificationType> map = new HashMap<Integer, XmppNotificationType>();

	static {
		map.put(1, SINGLE_CHAT);
		map.put(2, SINGLE_CHAT_OFFLINE);
	}

	public static XmppNotificationType findByValue(int i) {
		return map.get(i);
	}
}
