/*
 * Wire struct describing an adventure, passed whole to AdventureService.createAdventure, with ten
 * optional fields numbered 1 to 10. Every field is a nullable wrapper or reference, so an unset
 * field stays null. Enum fields use Gender, AdventureType and AdventureState, and attached
 * binaries travel as BinaryObjectView entries. The state and rejectReason fields sit beside the
 * descriptive ones in the same struct.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;
import java.util.List;

public class AdventureDescription implements Serializable {
  @Field(id = 1, name = "name", required = false)
  public String name;

  @Field(id = 2, name = "location", required = false)
  public String location;

  @Field(id = 3, name = "adventureDesc", required = false)
  public String adventureDesc;

  @Field(id = 4, name = "ageFrom", required = false)
  public Integer ageFrom;

  @Field(id = 5, name = "ageTo", required = false)
  public Integer ageTo;

  @Field(id = 6, name = "gender", required = false)
  public Gender gender;

  @Field(id = 7, name = "type", required = false)
  public AdventureType type;

  @Field(id = 8, name = "binaryObjects", required = false)
  public List<BinaryObjectView> binaryObjects;

  @Field(id = 9, name = "state", required = false)
  public AdventureState state;

  @Field(id = 10, name = "rejectReason", required = false)
  public String rejectReason;

  public AdventureDescription() {
  }
}
