/*
 * Enumerates every purchasable item with a stable integer code from 1 to 29, the value sent over
 * the wire. A static block fills a lookup map so that findByValue turns a received code back into
 * a constant, while getValue goes the other way.
 */
package com.solrolor.sdk.v2;

import java.util.HashMap;
import java.util.Map;

public enum PurchaseType {

	/**
	 * Suffixes such as V1 and V2 mark separate constants with their own codes, for example
	 * DIRECT_REQUEST_V1 is 6 and DIRECT_REQUEST_V2 is 8.
	 */
	SUGGESTION_REFRESH_V1(1),
	LIKES_VIEW_V1(2),
	SUBSCRIPTION_REGULAR_V1(3),
	SUBSCRIPTION_PREMIUM_V1(4),
	SUBSCRIPTION_ULTIMATE_V1(5),
	DIRECT_REQUEST_V1(6),
	FLIRT_V1(7),
	DIRECT_REQUEST_V2(8),
	SACRIFICE_MATCH_V1(9),
	BOOST_V1(10),
	PROFILE_PRICING_TIER_1(11),
	PROFILE_PRICING_TIER_2(12),
	PROFILE_PRICING_TIER_3(13),
	PROFILE_PRICING_TIER_4(14),
	PROFILE_PRICING_TIER_5(15),
	POINTS_PACK(16),
	SEARCH_FILTER_HEIGHT(17),
	SEARCH_FILTER_JOB(18),
	SEARCH_FILTER_EDU(19),
	SEARCH_FILTER_COUNTRY(20),
	GIFT(21),
	REAL_GIFT(22),
	PROMO_CODE(23),
	BOOST_REGULAR(24),
	BOOST_UPGRADE(25),
	BOOST_SUPER(26),
	VIDEO_CHAT_GENDER(27),
	VIDEO_CHAT_COUNTRY(28),
	CHANGE_PROFILE(29);

	private final int value;
	private static final Map map = new HashMap<Integer, PurchaseType>();

	static {
		// Each key must repeat the constructor value exactly. A new constant also needs a matching
		// put here, or findByValue returns null for its code.
		map.put(1, SUGGESTION_REFRESH_V1);
		map.put(2, LIKES_VIEW_V1);
		map.put(3, SUBSCRIPTION_REGULAR_V1);
		map.put(4, SUBSCRIPTION_PREMIUM_V1);
		map.put(5, SUBSCRIPTION_ULTIMATE_V1);
		map.put(6, DIRECT_REQUEST_V1);
		map.put(7, FLIRT_V1);
		map.put(8, DIRECT_REQUEST_V2);
		map.put(9, SACRIFICE_MATCH_V1);
		map.put(10, BOOST_V1);
		map.put(11, PROFILE_PRICING_TIER_1);
		map.put(12, PROFILE_PRICING_TIER_2);
		map.put(13, PROFILE_PRICING_TIER_3);
		map.put(14, PROFILE_PRICING_TIER_4);
		map.put(15, PROFILE_PRICING_TIER_5);
		map.put(16, POINTS_PACK);
		map.put(17, SEARCH_FILTER_HEIGHT);
		map.put(18, SEARCH_FILTER_JOB);
		map.put(19, SEARCH_FILTER_EDU);
		map.put(20, SEARCH_FILTER_COUNTRY);
		map.put(21, GIFT);
		map.put(22, REAL_GIFT);
		map.put(23, PROMO_CODE);
		map.put(24, BOOST_REGULAR);
		map.put(25, BOOST_UPGRADE);
		map.put(26, BOOST_SUPER);
		map.put(27, VIDEO_CHAT_GENDER);
		map.put(28, VIDEO_CHAT_COUNTRY);
		map.put(29, CHANGE_PROFILE);
	}

	PurchaseType(final int value) {
		this.value = value;
	}

	public int getValue() { return value; }

	/**
	 * The int key is autoboxed to Integer to match the map keys. A code outside 1 to 29 yields
	 * null rather than an exception.
	 */
	public static PurchaseType findByValue(final int value) { return (PurchaseType)map.get(value); }

}
