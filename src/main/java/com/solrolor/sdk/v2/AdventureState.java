/*
 * Lists the states of an adventure with wire codes 1 to 5. findByValue looks a code up in a static
 * HashMap filled after the constants exist, and returns null for any code outside 1 to 5.
 */
package com.solrolor.sdk.v2;

import java.util.HashMap;
import java.util.Map;

public enum AdventureState {
  PENDING(1),
  CANCELLED(2),
  APPROVED(3),
  REJECTED(4),
  SUSPENDED(5);

  private final int value;

  AdventureState(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  public static AdventureState findByValue(int value) {
    return map.get(value);
  }

  private static final Map<Integer, AdventureState> map;
  static {
    map = new HashMap<Integer, AdventureState>();
    map.put(1, PENDING);
    map.put(2, CANCELLED);
    map.put(3, APPROVED);
    map.put(4, REJECTED);
    map.put(5, SUSPENDED);
  }
}
