/*
 * Lists the sign-in methods, codes 1 to 9, and converts between constant and code; BanHistory uses
 * it to tag each ban entry.
 */
package com.solrolor.sdk.v2;

import java.util.HashMap;
import java.util.Map;

public enum AuthenticationType {
  SERVER(1),
  FACEBOOK(2),
  PHONE(3),
  ACCOUNT_KIT(4),
  EMPLOYEE(5),
  APPLE(6),
  GOOGLE(7),
  INFLUENCER(8),
  MANAGED(9);

  private final int value;

  AuthenticationType(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * findByValue(7) yields GOOGLE, while 0 or 10 yield null, since the static map holds only keys 1
   * to 9.
   */
  public static AuthenticationType findByValue(int value) {
    return map.get(value);
  }

  private static final Map<Integer, AuthenticationType> map;
  static {
    map = new HashMap<Integer, AuthenticationType>();
    map.put(1, SERVER);
    map.put(2, FACEBOOK);
    map.put(3, PHONE);
    map.put(4, ACCOUNT_KIT);
    map.put(5, EMPLOYEE);
    map.put(6, APPLE);
    map.put(7, GOOGLE);
    map.put(8, INFLUENCER);
    map.put(9, MANAGED);
  }
}
