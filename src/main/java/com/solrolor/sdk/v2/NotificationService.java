/*
 * Thrift service contract with three calls that each send a Notification and return a boxed
 * Boolean.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;
import com.meituan.firefly.annotations.Func;

import org.apache.thrift.TException;

public interface NotificationService {
  /**
   * The empty exception list means these calls declare only TException, not
   * AuthorizationException, and none takes a token.
   */
  @Func(
      oneway = false,
      value = {}
  )
  Boolean pushNotification(@Field(id = 1, name = "notification", required = false)
      Notification notification)
      throws TException;

  @Func(
      oneway = false,
      value = {}
  )
  Boolean xmppNotification(@Field(id = 1, name = "notification", required = false)
      Notification notification)
      throws TException;

  @Func(
      oneway = false,
      value = {}
  )
  Boolean notification(@Field(id = 1, name = "notification", required = false)
      Notification notification)
      throws TException;
}
