/*
 * Struct of optional boxed latitude and longitude doubles; either may be null, so unboxing without
 * a check can throw NullPointerException.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class Location implements Serializable {
  @Field(
      id = 1,
      name = "latitude",
      required = false
  )
  public Double latitude;

  @Field(
      id = 2,
      name = "longitude",
      required = false
  )
  public Double longitude;
}
