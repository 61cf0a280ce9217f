/*
 * Struct bundling a FullUserProfile with its SearchProfilesSettings;
 * MatchMakerUserService.getProfile returns one and MatchMakerSearchResult lists them.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class MatchMakerSearchFullUserProfile implements Serializable {
  @Field(
      id = 1,
      name = "profile",
      required = false
  )
  public FullUserProfile profile;

  @Field(
      id = 2,
      name = "settings",
      required = false
  )
  public SearchProfilesSettings settings;
}
