/*
 * Enum of three subscription choices, with UNSUBSCRIBED as code 3, passed to
 * OfflineSubscriptionService.subscribe.
 */
package com.solrolor.sdk.v2;

import java.util.HashMap;
import java.util.Map;

public enum OfflineMatchSubscription {
  GAIGAI(1),
  FLEEK(2),
  UNSUBSCRIBED(3);

  private final int value;
  private static final Map<Integer, OfflineMatchSubscription> map = new HashMap<>();
  static {
    map.put(1, GAIGAI);
    map.put(2, FLEEK);
    map.put(3, UNSUBSCRIBED);
  }

  OfflineMatchSubscription(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * Returns null for codes other than 1 to 3.
   */
  public static OfflineMatchSubscription findByValue(int value) {
    return map.get(value);
  }
}
