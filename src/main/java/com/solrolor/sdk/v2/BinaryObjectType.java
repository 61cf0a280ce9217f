/*
 * Kinds of stored binary, codes 1 to 7, covering user pictures, adventure and template fronts,
 * both card sides and video chat. getValue returns the code, and findByValue maps it back, for
 * example 5 to TARGETED_CARD_FRONT, with null for codes outside 1 to 7.
 */
package com.solrolor.sdk.v2;

import java.util.HashMap;
import java.util.Map;

public enum BinaryObjectType {
  USER_AVATAR(1),
  USER_PHOTO(2),
  ADVENTURE_TEMPLATE_FRONT(3),
  ADVENTURE_FRONT(4),
  TARGETED_CARD_FRONT(5),
  TARGETED_CARD_BACK(6),
  VIDEO_CHAT(7);

  private final int value;

  BinaryObjectType(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  public static BinaryObjectType findByValue(int value) {
    return map.get(value);
  }

  private static final Map<Integer, BinaryObjectType> map;
  static {
    map = new HashMap<Integer, BinaryObjectType>();
    map.put(1, USER_AVATAR);
    map.put(2, USER_PHOTO);
    map.put(3, ADVENTURE_TEMPLATE_FRONT);
    map.put(4, ADVENTURE_FRONT);
    map.put(5, TARGETED_CARD_FRONT);
    map.put(6, TARGETED_CARD_BACK);
    map.put(7, VIDEO_CHAT);
  }
}
