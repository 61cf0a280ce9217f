/*
 * Maps each group constant to a fixed wire code, 1 to 5, and back; Notification carries one as its
 * group field.
 */
package com.solrolor.sdk.v2;

import java.util.HashMap;
import java.util.Map;

public enum Group {
  GENERAL(1),
  MATCH(2),
  INTEREST(3),
  CONNECT(4),
  WINKS(5);

  private final int value;
  private static final Map<Integer, Group> map = new HashMap<>();
  static {
    map.put(1, GENERAL);
    map.put(2, MATCH);
    map.put(3, INTEREST);
    map.put(4, CONNECT);
    map.put(5, WINKS);
  }

  Group(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * Unknown codes, such as 0 or 6, return null.
   */
  public static Group findByValue(int value) {
    return map.get(value);
  }
}
