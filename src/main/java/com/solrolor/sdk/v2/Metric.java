/*
 * Enum of seven metric kinds with wire codes 1 to 7, paired with counts in MetricPair; the static
 * map lets findByValue turn a code back into its constant.
 */
package com.solrolor.sdk.v2;

import java.util.HashMap;
import java.util.Map;

public enum Metric {
  PROFILE_VIEWS(1),
  BOOST_VIEWS(2),
  WAS_LIKED(3),
  RECEIVED_GIFTS(4),
  RECEIVED_MESSAGES(5),
  MATCHES(6),
  BOOST_MATCHES(7);

  private final int value;
  private static final Map<Integer, Metric> map = new HashMap<>();
  static {
    map.put(1, PROFILE_VIEWS);
    map.put(2, BOOST_VIEWS);
    map.put(3, WAS_LIKED);
    map.put(4, RECEIVED_GIFTS);
    map.put(5, RECEIVED_MESSAGES);
    map.put(6, MATCHES);
    map.put(7, BOOST_MATCHES);
  }

  Metric(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * Returns null for codes outside 1 to 7.
   */
  public static Metric findByValue(int value) {
    return map.get(value);
  }
}
