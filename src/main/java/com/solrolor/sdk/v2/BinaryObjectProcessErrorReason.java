/*
 * Three reasons a binary-object call can fail, codes 1 to 3, carried in
 * BinaryObjectProcessException.reason. getValue encodes and findByValue decodes through a static
 * HashMap, giving null for unknown codes such as 4.
 */
package com.solrolor.sdk.v2;

import java.util.HashMap;
import java.util.Map;

public enum BinaryObjectProcessErrorReason {
  QUOTA_EXCEEDED(1),
  BINARY_OBJECT_NOT_FOUND(2),
  OWNER_NOT_FOUND(3);

  private final int value;

  BinaryObjectProcessErrorReason(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  public static BinaryObjectProcessErrorReason findByValue(int value) {
    return map.get(value);
  }

  private static final Map<Integer, BinaryObjectProcessErrorReason> map;
  static {
    map = new HashMap<Integer, BinaryObjectProcessErrorReason>();
    map.put(1, QUOTA_EXCEEDED);
    map.put(2, BINARY_OBJECT_NOT_FOUND);
    map.put(3, OWNER_NOT_FOUND);
  }
}
