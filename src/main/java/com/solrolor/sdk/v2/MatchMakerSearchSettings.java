/*
 * Settings exchanged by getSettings and updateSettings in MatchMakerUserService, wrapping the base
 * SearchProfilesSettings with label filters and an optional last-active limit in seconds.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;
import java.util.List;

public class MatchMakerSearchSettings implements Serializable {
  @Field(
      id = 1,
      name = "baseSettings",
      required = false
  )
  public SearchProfilesSettings baseSettings;

  @Field(
      id = 2,
      name = "labelsSearch",
      required = false
  )
  public List<LabelOptions> labelsSearch;

  @Field(
      id = 3,
      name = "lastActiveSeconds",
      required = false
  )
  public Integer lastActiveSeconds;
}
