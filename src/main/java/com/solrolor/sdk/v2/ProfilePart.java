/*
 * Enumerates profile sections with fixed integer codes used on the wire. A static map, filled once
 * when the class loads, turns a received code back into a constant.
 */
package com.solrolor.sdk.v2;

import java.util.HashMap;
import java.util.Map;

public enum ProfilePart {

	// name, images, additional info
	NAME(1),
	IMAGES(2),
	ADDITIONAL_INFO(3);

	private final int value;
	private static final Map map = new HashMap<Integer, ProfilePart>();

	static {
		map.put(1, NAME);
		map.put(2, IMAGES);
		map.put(3, ADDITIONAL_INFO);
	}

	ProfilePart(final int value) {
		this.value = value;
	}

	public int getValue() { return value; }

	/**
	 * Returns null for any code outside 1 to 3, for example findByValue(4), rather than throwing.
	 */
	public static ProfilePart findByValue(final int value) { return (ProfilePart)map.get(value); }

}
