/*
 * Checked exception sent over the wire, holding one optional field: the failure reason code.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

public class AdventureProcessingException extends Exception {
  @Field(id = 1, name = "reason", required = false)
  public AdventureProcessingErrorReason reason;

  public AdventureProcessingException() {
  }
}
