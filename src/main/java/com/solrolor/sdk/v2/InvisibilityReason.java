/*
 * Enum of invisibility reason codes 1 to 6, each kept in a static lookup map so findByValue can
 * reverse getValue.
 */
package com.solrolor.sdk.v2;

import java.util.HashMap;
import java.util.Map;

public enum InvisibilityReason {
  USER_REQUEST(1),
  NO_FACE_ON_AVATAR(2),
  PAUSED(3),
  NO_AVATAR(4),
  LOW_ATTRACTIVENESS(5),
  MATCHMAKER(6);

  private final int value;
  private static final Map<Integer, InvisibilityReason> map = new HashMap<>();
  static {
    // The map keys must match each constructor argument; a constant added without its put line
    // cannot be found through findByValue.
    map.put(1, USER_REQUEST);
    map.put(2, NO_FACE_ON_AVATAR);
    map.put(3, PAUSED);
    map.put(4, NO_AVATAR);
    map.put(5, LOW_ATTRACTIVENESS);
    map.put(6, MATCHMAKER);
  }

  InvisibilityReason(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  public static InvisibilityReason findByValue(int value) {
    return map.get(value);
  }
}
