/*
 * Checked exception declared by every AdventureService, BillingService and BinaryObjectService
 * method, with optional message and reason fields.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

public class AuthorizationException extends Exception {
  @Field(id = 1, name = "errorMessage", required = false)
  public String errorMessage;

  @Field(id = 2, name = "reason", required = false)
  public AuthorizationErrorReason reason;

  public AuthorizationException() {
  }
}
