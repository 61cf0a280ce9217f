/*
 * Enumerates push notification kinds with fixed integer codes from 1 to 41, grouped by blank
 * lines. getValue gives the wire code, and findByValue decodes a received code through a static
 * map built once at class load.
 */
package com.solrolor.sdk.v2;

import java.util.HashMap;
import java.util.Map;

public enum PushMessageType {

	HOME(1),
	NEW_MESSAGE(2),
	NEW_REQUEST(3),
	NEW_MATCH(4),
	NEW_GROUP(5),

	IMG_REJECTED(6),
	NEW_GROUP_MSG(7),
	GIFT_RECEIVED(8),
	GIFT_RECEIVED_BY_MATCH(9),
	TAPSTREAM_INVITE(10),

	JOINED_LEADERBOARD(11),
	LEFT_LEADERBOARD(12),

	LIKES_VIEW(13),
	ACHIEVEMENT_COMPLETE(14),
	FEMALE_FLIRT_MESSAGE(15),
	USER_BAN(16),

	SUBSCRIPTION_POINTS(17),
	SUBSCRIPTION_NO_POINTS(18),

	ADVENTURE_WAS_LIKED(19),
	USER_ACCEPTED_FOR_ADVENTURE(20),
	ADVENTURE_WAS_CANCELED(21),
	MATCH_EXPIRE_WARNING(22),
	MATCH_EXPIRED(23),
	MATCH_SACRIFICED(24),
	ADVENTURE_WAS_REJECTED(25),

	BLIND_REVEAL(26),
	QUESTION_USER_ANSWERED(27),
	QUESTION_USER_GUESSED(28),

	INAPP_INVITE(29),

	REAL_GIFT_EXPIRE_WARN(30),
	REAL_GIFT_EXPIRED(31),

	CONVERSION_DISCOUNT(32),
	RANKING(33),
	DAILY_PICK(34),
	/**
	 * Code 35 is the value that PushMessage's customType field is commented as going with.
	 */
	CUSTOM_TYPE(35),
	MATCH_ONLINE(36),

	IMAGE_RATED(37),
	BOOST_STARTED(38),

	GIFT_GROUP_RECEIVED(39),

	TODAY_SPECIALS(40),

	/**
	 * Code 41 is the highest, so a new constant takes the next unused code and needs a matching
	 * map entry below.
	 */
	NO_FACE_AVATAR(41);

	private final int value;
	private static final Map map = new HashMap<Integer, PushMessageType>();

	static {
		// Keys mirror the constructor arguments one for one. A mismatch would make findByValue
		// return the wrong constant or null for a code the enum defines.
		map.put(1, HOME);
		map.put(2, NEW_MESSAGE);
		map.put(3, NEW_REQUEST);
		map.put(4, NEW_MATCH);
		map.put(5, NEW_GROUP);
		map.put(6, IMG_REJECTED);
		map.put(7, NEW_GROUP_MSG);
		map.put(8, GIFT_RECEIVED);
		map.put(9, GIFT_RECEIVED_BY_MATCH);
		map.put(10, TAPSTREAM_INVITE);
		map.put(11, JOINED_LEADERBOARD);
		map.put(12, LEFT_LEADERBOARD);
		map.put(13, LIKES_VIEW);
		map.put(14, ACHIEVEMENT_COMPLETE);
		map.put(15, FEMALE_FLIRT_MESSAGE);
		map.put(16, USER_BAN);
		map.put(17, SUBSCRIPTION_POINTS);
		map.put(18, SUBSCRIPTION_NO_POINTS);
		map.put(19, ADVENTURE_WAS_LIKED);
		map.put(20, USER_ACCEPTED_FOR_ADVENTURE);
		map.put(21, ADVENTURE_WAS_CANCELED);
		map.put(22, MATCH_EXPIRE_WARNING);
		map.put(23, MATCH_EXPIRED);
		map.put(24, MATCH_SACRIFICED);
		map.put(25, ADVENTURE_WAS_REJECTED);
		map.put(26, BLIND_REVEAL);
		map.put(27, QUESTION_USER_ANSWERED);
		map.put(28, QUESTION_USER_GUESSED);
		map.put(29, INAPP_INVITE);
		map.put(30, REAL_GIFT_EXPIRE_WARN);
		map.put(31, REAL_GIFT_EXPIRED);
		map.put(32, CONVERSION_DISCOUNT);
		map.put(33, RANKING);
		map.put(34, DAILY_PICK);
		map.put(35, CUSTOM_TYPE);
		map.put(36, MATCH_ONLINE);
		map.put(37, IMAGE_RATED);
		map.put(38, BOOST_STARTED);
		map.put(39, GIFT_GROUP_RECEIVED);
		map.put(40, TODAY_SPECIALS);
		map.put(41, NO_FACE_AVATAR);
	}

	PushMessageType(final int value) {
		this.value = value;
	}

	public int getValue() { return value; }
	/**
	 * Returns null for codes not in the map, for example 0 or 42, so code that decodes received
	 * data must handle null.
	 */
	public static PushMessageType findByValue(final int value) { return (PushMessageType)map.get(value); }

}
