/*
 * Enum of language constants with wire codes 1 to 14 in declaration order, reversed by findByValue
 * through a static HashMap filled at class load; NotificationRecipient carries one.
 */
package com.solrolor.sdk.v2;

import java.util.HashMap;
import java.util.Map;

public enum Language {
  en(1),
  en_PH(2),
  ko_KR(3),
  th_TH(4),
  ja_JP(5),
  zh_CN(6),
  zh_HK(7),
  zh_TW(8),
  ms_MY(9),
  vi_VN(10),
  in_ID(11),
  pt(12),
  de(13),
  it(14);

  private final int value;
  private static final Map<Integer, Language> map = new HashMap<>();
  static {
    map.put(1, en);
    map.put(2, en_PH);
    map.put(3, ko_KR);
    map.put(4, th_TH);
    map.put(5, ja_JP);
    map.put(6, zh_CN);
    map.put(7, zh_HK);
    map.put(8, zh_TW);
    map.put(9, ms_MY);
    map.put(10, vi_VN);
    map.put(11, in_ID);
    map.put(12, pt);
    map.put(13, de);
    map.put(14, it);
  }

  Language(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * Any code outside 1 to 14 yields null, e.g. findByValue(15).
   */
  public static Language findByValue(int value) {
    return map.get(value);
  }
}
