/*
 * Struct of a message id marked required in its field metadata and an optional text.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class MegaflirtMessage implements Serializable {
  @Field(
      id = 1,
      name = "messageId",
      required = true
  )
  public Integer messageId;

  @Field(
      id = 2,
      name = "text",
      required = false
  )
  public String text;
}
