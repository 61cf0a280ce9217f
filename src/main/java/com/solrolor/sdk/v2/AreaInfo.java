/*
 * Wire struct locating an area by an optional country code and postcode, plus an optional list of
 * Subarea entries.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;
import java.util.List;

public class AreaInfo implements Serializable {
  @Field(id = 1, name = "countryCode", required = false)
  public String countryCode;

  @Field(id = 2, name = "postcode", required = false)
  public String postcode;

  @Field(id = 3, name = "details", required = false)
  public List<Subarea> details;

  public AreaInfo() {
  }
}
