/*
 * Enumerates why an adventure request failed, and pairs each constant with a fixed wire integer.
 * getValue gives that integer, and findByValue maps it back through a static HashMap filled after
 * all constants exist.
 */
package com.solrolor.sdk.v2;

import java.util.HashMap;
import java.util.Map;

public enum AdventureProcessingErrorReason {
  USER_IS_NOT_IN_WHITE_LIST(1),
  USER_IS_NOT_ORGANIZER(2),
  ADVENTURE_NOT_FOUND(3),
  ADVENTURE_ALREADY_CANCELLED(4);

  private final int value;

  AdventureProcessingErrorReason(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * Returns null for a value with no constant, for example findByValue(5), because HashMap.get
   * finds no such key.
   */
  public static AdventureProcessingErrorReason findByValue(int value) {
    return map.get(value);
  }

  private static final Map<Integer, AdventureProcessingErrorReason> map;
  static {
    map = new HashMap<Integer, AdventureProcessingErrorReason>();
    map.put(1, USER_IS_NOT_IN_WHITE_LIST);
    map.put(2, USER_IS_NOT_ORGANIZER);
    map.put(3, ADVENTURE_NOT_FOUND);
    map.put(4, ADVENTURE_ALREADY_CANCELLED);
  }
}
