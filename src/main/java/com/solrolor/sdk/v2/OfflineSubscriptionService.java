/*
 * Thrift service contract to subscribe a token's owner with an email, phone and
 * OfflineMatchSubscription choice, or to unsubscribe with the token alone.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;
import com.meituan.firefly.annotations.Func;

import org.apache.thrift.TException;

public interface OfflineSubscriptionService {
  /**
   * Email and phone are separate optional fields, so either may be sent as null; the contract does
   * not require either one.
   */
  @Func(
      oneway = false,
      value = {@Field(id = 1, name = "e", required = false)}
  )
  void subscribe(@Field(id = 1, name = "token", required = false)
      String token, @Field(id = 2, name = "email", required = false) String email, @Field(id = 3, name = "phone", required = false) String phone, 
      @Field(id = 4, name = "subscription", required = false) OfflineMatchSubscription subscription)
      throws AuthorizationException, TException;

  @Func(
      oneway = false,
      value = {@Field(id = 1, name = "e", required = false)}
  )
  void unsubscribe(@Field(id = 1, name = "token", required = false)
      String token)
      throws AuthorizationException, TException;
}
