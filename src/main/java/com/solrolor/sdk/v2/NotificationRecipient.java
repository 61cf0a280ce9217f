/*
 * Struct identifying who receives a Notification: optional user id, device token string,
 * ClientType and Language, each nullable.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class NotificationRecipient implements Serializable {
  @Field(
      id = 1,
      name = "id",
      required = false
  )
  public Integer id;

  @Field(
      id = 2,
      name = "deviceToken",
      required = false
  )
  public String deviceToken;

  @Field(
      id = 3,
      name = "osType",
      required = false
  )
  public ClientType osType;

  /**
   * Declared as the Language enum, so only codes 1 to 14 map to a constant.
   */
  @Field(
      id = 4,
      name = "language",
      required = false
  )
  public Language language;
}
