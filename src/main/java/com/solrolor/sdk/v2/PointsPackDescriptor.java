/*
 * Struct pairing an optional PurchaseType with an optional points count; both may be null.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class PointsPackDescriptor implements Serializable {
  @Field(
      id = 1,
      name = "type",
      required = false
  )
  public PurchaseType type;

  @Field(
      id = 2,
      name = "points",
      required = false
  )
  public Integer points;
}
