/*
 * Codes the genders MALE, FEMALE and BOTH as 1, 2 and 3, and findByValue turns a code back into
 * its constant.
 */
package com.solrolor.sdk.v2;

import java.util.HashMap;
import java.util.Map;

public enum Gender {
	MALE(1),
	FEMALE(2),
	BOTH(3);
	
	private final int value;
	
	Gender(int value) {
		this.value = value;
	}
	
	public int getValue() {
		return value;
	}
	
	private static final Map<Integer, Gender> map = new HashMap<Integer, Gender>();
	
	static {
		map.put(1, MALE);
        map.put(2, FEMALE);
        map.put(3, BOTH);
	}
	
	/**
	 * Returns null for any other code.
	 */
	public static Gender findByValue(int v) {
		return map.get(v);
	}
}
