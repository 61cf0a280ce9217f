/*
 * Codes 1 to 13 for billing failures, covering receipts, credits, promo codes, products, payment
 * and country checks, carried in BillingException.reason. The constructor stores each code and
 * getValue returns it. findByValue maps a code back through a HashMap built in the static block
 * after all constants exist.
 */
package com.solrolor.sdk.v2;

import java.util.HashMap;
import java.util.Map;

public enum BillingErrorReason {
  RECEIPT_ALREADY_REGISTERED(1),
  WRONG_RECEIPT(2),
  /**
   * USER_NOT_FOUND is 3 here but 5 in AuthorizationErrorReason, so a code must be decoded with the
   * enum of the exception that carried it.
   */
  USER_NOT_FOUND(3),
  INTERNAL_TRANSFER_ISSUE(4),
  NOT_ENOUGH_CREDITS(5),
  MISSING_PROMO_CODE(6),
  EXPIRED_PROMO_CODE(7),
  PROMO_ALREADY_ACTIVATED(8),
  PRODUCT_ALREADY_PURCHASED(9),
  PRODUCT_NOT_FOUND(10),
  PAYMENT_FAILED(11),
  COUNTRY_NOT_AVAILABLE(12),
  COUNTRY_NOT_APPLICABLE(13);

  private final int value;

  BillingErrorReason(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * findByValue(10) returns PRODUCT_NOT_FOUND, and findByValue(14) returns null because no key 14
   * was put.
   */
  public static BillingErrorReason findByValue(int value) {
    return map.get(value);
  }

  private static final Map<Integer, BillingErrorReason> map;
  static {
    map = new HashMap<Integer, BillingErrorReason>();
    map.put(1, RECEIPT_ALREADY_REGISTERED);
    map.put(2, WRONG_RECEIPT);
    map.put(3, USER_NOT_FOUND);
    map.put(4, INTERNAL_TRANSFER_ISSUE);
    map.put(5, NOT_ENOUGH_CREDITS);
    map.put(6, MISSING_PROMO_CODE);
    map.put(7, EXPIRED_PROMO_CODE);
    map.put(8, PROMO_ALREADY_ACTIVATED);
    map.put(9, PRODUCT_ALREADY_PURCHASED);
    map.put(10, PRODUCT_NOT_FOUND);
    map.put(11, PAYMENT_FAILED);
    map.put(12, COUNTRY_NOT_AVAILABLE);
    map.put(13, COUNTRY_NOT_APPLICABLE);
  }
}
