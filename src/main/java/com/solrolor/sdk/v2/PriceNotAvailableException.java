/*
 * Checked exception carrying an optional errorMessage field, separate from Exception's own
 * message.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

public class PriceNotAvailableException extends Exception {
  @Field(
      id = 1,
      name = "errorMessage",
      required = false
  )
  public String errorMessage;
}
