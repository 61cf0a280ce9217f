/*
 * Codes 1 to 8 naming why an authorization check failed, carried in AuthorizationException.reason.
 * getValue gives the code sent on the wire, and findByValue reverses it through a HashMap filled
 * in the static block.
 */
package com.solrolor.sdk.v2;

import java.util.HashMap;
import java.util.Map;

public enum AuthorizationErrorReason {
  TOKEN_EXPIRED(1),
  NO_SUFFICIENT_RIGHTS(2),
  NO_RESPONSE_FROM_AUTH_SERVER(3),
  TOKEN_ALREADY_ASSIGNED(4),
  USER_NOT_FOUND(5),
  OLD_CLIENT_VERSION(6),
  INVALID_SERVICE_TOKEN(7),
  TOKEN_INVALID(8);

  private final int value;

  AuthorizationErrorReason(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * An unmapped code such as 9 comes back as null rather than throwing, so callers must handle a
   * null reason.
   */
  public static AuthorizationErrorReason findByValue(int value) {
    return map.get(value);
  }

  private static final Map<Integer, AuthorizationErrorReason> map;
  static {
    map = new HashMap<Integer, AuthorizationErrorReason>();
    map.put(1, TOKEN_EXPIRED);
    map.put(2, NO_SUFFICIENT_RIGHTS);
    map.put(3, NO_RESPONSE_FROM_AUTH_SERVER);
    map.put(4, TOKEN_ALREADY_ASSIGNED);
    map.put(5, USER_NOT_FOUND);
    map.put(6, OLD_CLIENT_VERSION);
    map.put(7, INVALID_SERVICE_TOKEN);
    map.put(8, TOKEN_INVALID);
  }
}
