/*
 * Struct pairing a Metric with an optional integer value.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class MetricPair implements Serializable {
  @Field(
      id = 1,
      name = "metric",
      required = false
  )
  public Metric metric;

  @Field(
      id = 2,
      name = "value",
      required = false
  )
  public Integer value;

  /**
   * Null fields print as null; metric MATCHES with value 3 gives MetricPair{metric=MATCHES,
   * value=3}.
   */
  public String toString() {
    return "MetricPair{metric=" + metric + ", value=" + value + "}";
  }
}
