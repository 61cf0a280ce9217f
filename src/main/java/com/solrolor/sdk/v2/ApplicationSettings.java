/*
 * Wire struct of per-user app settings: a required language plus four optional Boolean switches.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class ApplicationSettings implements Serializable {
  @Field(id = 1, name = "language", required = true)
  public Language language;

  /**
   * Field initializers make a newly built object start with true for the three notification flags
   * and false for pubnubSupport.
   */
  @Field(id = 2, name = "likedViewedNotification", required = false)
  public Boolean likedViewedNotification = true;

  @Field(id = 3, name = "giftMatchNotification", required = false)
  public Boolean giftMatchNotification = true;

  @Field(id = 4, name = "incomingWinkNotification", required = false)
  public Boolean incomingWinkNotification = true;

  @Field(id = 5, name = "pubnubSupport", required = false)
  public Boolean pubnubSupport = false;

  public ApplicationSettings() {
  }
}
