/*
 * Struct with an optional text and a boxed hidden flag, which stays null when not sent.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class LabelValue implements Serializable {
  @Field(
      id = 1,
      name = "text",
      required = false
  )
  public String text;

  @Field(
      id = 2,
      name = "hidden",
      required = false
  )
  public Boolean hidden;
}
