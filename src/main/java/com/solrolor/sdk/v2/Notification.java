/*
 * Struct describing one notification: sender id, PushMessageType, text, string key-value data,
 * Priority, Group, custom type, badge count, sound and recipient; NotificationService's three
 * calls each take one. All ten fields are optional and boxed, so any may be null.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;
import java.util.Map;

public class Notification implements Serializable {
  @Field(
      id = 1,
      name = "senderId",
      required = false
  )
  public Integer senderId;

  @Field(
      id = 2,
      name = "type",
      required = false
  )
  public PushMessageType type;

  @Field(
      id = 3,
      name = "message",
      required = false
  )
  public String message;

  /**
   * A string-to-string map, so non-string payload values must be encoded as text before sending.
   */
  @Field(
      id = 4,
      name = "messageData",
      required = false
  )
  public Map<String, String> messageData;

  @Field(
      id = 5,
      name = "priority",
      required = false
  )
  public Priority priority;

  @Field(
      id = 6,
      name = "group",
      required = false
  )
  public Group group;

  @Field(
      id = 7,
      name = "customType",
      required = false
  )
  public String customType;

  @Field(
      id = 8,
      name = "badge",
      required = false
  )
  public Integer badge;

  @Field(
      id = 9,
      name = "sound",
      required = false
  )
  public String sound;

  @Field(
      id = 10,
      name = "recipient",
      required = false
  )
  public NotificationRecipient recipient;
}
