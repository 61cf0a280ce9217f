/*
 * Enum of three promotion types with wire codes 1 to 3, looked up in reverse through a static map.
 */
package com.solrolor.sdk.v2;

import java.util.HashMap;
import java.util.Map;

public enum ManagedPromotionType {
  LIKES(1),
  WINKS(2),
  SEARCHES(3);

  private final int value;
  private static final Map<Integer, ManagedPromotionType> map = new HashMap<>();
  static {
    map.put(1, LIKES);
    map.put(2, WINKS);
    map.put(3, SEARCHES);
  }

  ManagedPromotionType(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * Codes other than 1, 2 or 3 return null.
   */
  public static ManagedPromotionType findByValue(int value) {
    return map.get(value);
  }
}
