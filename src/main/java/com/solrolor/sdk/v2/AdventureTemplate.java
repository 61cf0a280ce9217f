/*
 * Wire struct for one entry returned by AdventureService.adventureTemplate, with an optional id,
 * name, location and BinaryObjectView list, each null when unset.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;
import java.util.List;

public class AdventureTemplate implements Serializable {
  @Field(id = 1, name = "id", required = false)
  public Integer id;

  @Field(id = 2, name = "name", required = false)
  public String name;

  @Field(id = 3, name = "location", required = false)
  public String location;

  @Field(id = 4, name = "binaryObjects", required = false)
  public List<BinaryObjectView> binaryObjects;

  public AdventureTemplate() {
  }
}
