/*
 * Lists the fields that promo codes can be sorted by, each with a fixed integer wire code. A
 * static map decodes a received code back into a constant.
 */
package com.solrolor.sdk.v2;

import java.util.HashMap;
import java.util.Map;

public enum PromoCodeSortField {

	START_TIME(1),
	EXPIRE_TIME(2),
	CODE(3);

	private final int value;
	private static final Map map = new HashMap<Integer, PromoCodeSortField>();

	static {
		map.put(1, START_TIME);
		map.put(2, EXPIRE_TIME);
		map.put(3, CODE);
	}

	PromoCodeSortField(final int value) {
		this.value = value;
	}

	public int getValue() { return value; }

	/**
	 * Yields null for an unknown code such as 0, so callers must check the result.
	 */
	public static PromoCodeSortField findByValue(final int value) { return (PromoCodeSortField)map.get(value); }

}
