/*
 * Enum of image kinds with wire codes 1 to 6; the static map built at class load lets findByValue
 * reverse getValue.
 */
package com.solrolor.sdk.v2;

import java.util.HashMap;
import java.util.Map;

public enum ImageType {
  AVATAR(1),
  PHOTO(2),
  ADVENTURE_TEMPLATE_FRONT(3),
  ADVENTURE_FRONT(4),
  CARD_MAIN(5),
  CARD_EXTRA(6);

  private final int value;
  private static final Map<Integer, ImageType> map = new HashMap<>();
  static {
    map.put(1, AVATAR);
    map.put(2, PHOTO);
    map.put(3, ADVENTURE_TEMPLATE_FRONT);
    map.put(4, ADVENTURE_FRONT);
    map.put(5, CARD_MAIN);
    map.put(6, CARD_EXTRA);
  }

  ImageType(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * Returns null for codes outside 1 to 6 instead of throwing.
   */
  public static ImageType findByValue(int value) {
    return map.get(value);
  }
}
