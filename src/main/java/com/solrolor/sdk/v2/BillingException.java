/*
 * Checked exception for failed billing calls, with an optional message and a BillingErrorReason
 * code, each null when absent.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

public class BillingException extends Exception {
  @Field(id = 1, name = "errorMessage", required = false)
  public String errorMessage;

  @Field(id = 2, name = "reason", required = false)
  public BillingErrorReason reason;

  public BillingException() {
  }
}
