/*
 * Two adventure kinds with wire codes 1 and 2. getValue encodes a constant and findByValue decodes
 * a code, giving null for any other number such as 0.
 */
package com.solrolor.sdk.v2;

import java.util.HashMap;
import java.util.Map;

public enum AdventureType {
  ONE_BY_ONE(1),
  GROUP(2);

  private final int value;

  AdventureType(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  public static AdventureType findByValue(int value) {
    return map.get(value);
  }

  private static final Map<Integer, AdventureType> map;
  static {
    map = new HashMap<Integer, AdventureType>();
    map.put(1, ONE_BY_ONE);
    map.put(2, GROUP);
  }
}
