/*
 * Two image size variants, full size and thumbnail, with wire codes 1 and 2; findByValue looks a
 * code up in a static map and returns null for any other code.
 */
package com.solrolor.sdk.v2;

import java.util.HashMap;
import java.util.Map;

public enum BinaryDimensions {
  FULL_SIZE(1),
  THUMBNAIL(2);

  private final int value;

  BinaryDimensions(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  public static BinaryDimensions findByValue(int value) {
    return map.get(value);
  }

  private static final Map<Integer, BinaryDimensions> map;
  static {
    map = new HashMap<Integer, BinaryDimensions>();
    map.put(1, FULL_SIZE);
    map.put(2, THUMBNAIL);
  }
}
