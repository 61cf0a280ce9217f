/*
 * Declares two blocking remote billing calls. Each takes the client token first and may fail with
 * AuthorizationException or BillingException, one exception id per type.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;
import com.meituan.firefly.annotations.Func;

import java.util.Map;

import org.apache.thrift.TException;

public interface BillingService {
  /**
   * Sends the promo code string as field 2 and returns nothing, so success is known only by the
   * absence of an exception.
   */
  @Func(oneway = false, value = {
    @Field(id = 1, name = "ex1", required = false),
    @Field(id = 2, name = "ex2", required = false)
  })
  void activatePromoCode(@Field(id = 1, name = "token", required = false) String token, @Field(id = 2, name = "promoCode", required = false) String promoCode) throws AuthorizationException, BillingException, TException;

  /**
   * Returns a map keyed by AccountType, so at most one Account per type comes back.
   */
  @Func(oneway = false, value = {
    @Field(id = 1, name = "ex1", required = false),
    @Field(id = 2, name = "ex2", required = false)
  })
  Map<AccountType, Account> accountInfo(@Field(id = 1, name = "token", required = false) String token) throws AuthorizationException, BillingException, TException;
}
