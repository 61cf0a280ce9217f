/*
 * Single-member enum for the binary encoding, JPEG with code 1: findByValue(1) yields JPEG and
 * every other code yields null.
 */
package com.solrolor.sdk.v2;

import java.util.HashMap;
import java.util.Map;

public enum BinaryFormat {
  JPEG(1);

  private final int value;

  BinaryFormat(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  public static BinaryFormat findByValue(int value) {
    return map.get(value);
  }

  private static final Map<Integer, BinaryFormat> map;
  static {
    map = new HashMap<Integer, BinaryFormat>();
    map.put(1, JPEG);
  }
}
