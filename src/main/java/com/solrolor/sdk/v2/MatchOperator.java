/*
 * Enum of six comparison operators with wire codes 1 to 6, used by LabelsMatch; findByValue
 * reverses getValue through a static map.
 */
package com.solrolor.sdk.v2;

import java.util.HashMap;
import java.util.Map;

public enum MatchOperator {
  EQUALS(1),
  NOT_EQUALS(2),
  EXISTS(3),
  NOT_EXISTS(4),
  CONTAINS(5),
  NOT_CONTAINS(6);

  private final int value;
  private static final Map<Integer, MatchOperator> map = new HashMap<>();
  static {
    map.put(1, EQUALS);
    map.put(2, NOT_EQUALS);
    map.put(3, EXISTS);
    map.put(4, NOT_EXISTS);
    map.put(5, CONTAINS);
    map.put(6, NOT_CONTAINS);
  }

  MatchOperator(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * An unknown code, for example 7, returns null rather than a default operator.
   */
  public static MatchOperator findByValue(int value) {
    return map.get(value);
  }
}
