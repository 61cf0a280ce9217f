/*
 * Thrift service contract with one call that submits a feedback vote and text for the caller's
 * token.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;
import com.meituan.firefly.annotations.Func;

import org.apache.thrift.TException;

public interface NPSMeasurementService {
  /**
   * vote is a boxed Short, a 16-bit integer, and no range is checked in this contract.
   */
  @Func(
      oneway = false,
      value = {@Field(id = 1, name = "e", required = false)}
  )
  void createFeedback(@Field(id = 1, name = "token", required = false)
      String token, @Field(id = 2, name = "vote", required = false) Short vote, @Field(id = 3, name = "text", required = false) String text)
      throws AuthorizationException, TException;
}
