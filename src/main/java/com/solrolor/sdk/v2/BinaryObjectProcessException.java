/*
 * Checked exception from BinaryObjectService calls; unlike the other service exceptions here, its
 * errorMessage field is marked required.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

public class BinaryObjectProcessException extends Exception {
  @Field(id = 1, name = "errorMessage", required = true)
  public String errorMessage;

  @Field(id = 2, name = "reason", required = false)
  public BinaryObjectProcessErrorReason reason;

  public BinaryObjectProcessException() {
  }
}
