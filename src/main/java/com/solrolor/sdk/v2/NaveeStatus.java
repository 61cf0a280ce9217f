/*
 * Enum of three status codes starting at 0, unlike the other enums here, so a zero code maps to
 * SCAM rather than null.
 */
package com.solrolor.sdk.v2;

import java.util.HashMap;
import java.util.Map;

public enum NaveeStatus {
  SCAM(0),
  LEGIT(1),
  WARNING(2);

  private final int value;
  private static final Map<Integer, NaveeStatus> map = new HashMap<>();
  static {
    map.put(0, SCAM);
    map.put(1, LEGIT);
    map.put(2, WARNING);
  }

  NaveeStatus(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * findByValue(3) returns null.
   */
  public static NaveeStatus findByValue(int value) {
    return map.get(value);
  }
}
