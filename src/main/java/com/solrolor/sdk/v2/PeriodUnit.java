/*
 * Enum of time units from SECOND to YEAR with wire codes 1 to 7 in increasing size; findByValue
 * reverses getValue through a static map.
 */
package com.solrolor.sdk.v2;

import java.util.HashMap;
import java.util.Map;

public enum PeriodUnit {
  SECOND(1),
  MINUTE(2),
  HOUR(3),
  DAY(4),
  WEEK(5),
  MONTH(6),
  YEAR(7);

  private final int value;
  private static final Map<Integer, PeriodUnit> map = new HashMap<>();
  static {
    map.put(1, SECOND);
    map.put(2, MINUTE);
    map.put(3, HOUR);
    map.put(4, DAY);
    map.put(5, WEEK);
    map.put(6, MONTH);
    map.put(7, YEAR);
  }

  PeriodUnit(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * Unknown codes such as 0 return null.
   */
  public static PeriodUnit findByValue(int value) {
    return map.get(value);
  }
}
