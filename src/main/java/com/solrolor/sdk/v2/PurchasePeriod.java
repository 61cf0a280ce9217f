/*
 * Defines day and week purchase periods with wire codes 1 and 2. findByValue maps a code back to
 * its constant and returns null for any other code.
 */
package com.solrolor.sdk.v2;

import java.util.HashMap;
import java.util.Map;

public enum PurchasePeriod {

	DAY(1),
	WEEK(2);

	private final int value;
	private static final Map map = new HashMap<Integer, PurchasePeriod>();

	static {
		map.put(1, DAY);
		map.put(2, WEEK);
	}

	PurchasePeriod(final int value) {
		this.value = value;
	}

	public int getValue() { return value; }

	public static PurchasePeriod findByValue(final int value) { return (PurchasePeriod)map.get(value); }

}
