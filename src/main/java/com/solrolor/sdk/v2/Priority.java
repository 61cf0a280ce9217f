/*
 * Enum of two priorities, NORMAL as 1 and HIGH as 2, used by Notification; other codes make
 * findByValue return null.
 */
package com.solrolor.sdk.v2;

import java.util.HashMap;
import java.util.Map;

public enum Priority {
  NORMAL(1),
  HIGH(2);

  private final int value;
  private static final Map<Integer, Priority> map = new HashMap<>();
  static {
    map.put(1, NORMAL);
    map.put(2, HIGH);
  }

  Priority(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  public static Priority findByValue(int value) {
    return map.get(value);
  }
}
