/*
 * Struct pairing a PurchaseType with a PurchasePeriod; both are optional and may be null after
 * decoding.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class LikesView implements Serializable {
  @Field(
      id = 1,
      name = "type",
      required = false
  )
  public PurchaseType type;

  @Field(
      id = 2,
      name = "period",
      required = false
  )
  public PurchasePeriod period;
}
