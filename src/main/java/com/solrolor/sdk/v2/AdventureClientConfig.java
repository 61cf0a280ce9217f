/*
 * Wire struct with a single required Integer field, id 1, returned by
 * AdventureService.getAdventureClientConfig.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class AdventureClientConfig implements Serializable {
  @Field(id = 1, name = "percentageInSearch", required = true)
  public Integer percentageInSearch;

  public AdventureClientConfig() {
  }
}
