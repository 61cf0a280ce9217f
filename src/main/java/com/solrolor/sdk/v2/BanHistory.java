/*
 * One ban record: a required authentication type and ban time, plus an optional ban reason, unban
 * time and unban reason, which stay null when not set.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class BanHistory implements Serializable {
  @Field(id = 1, name = "type", required = true)
  public AuthenticationType type;

  @Field(id = 2, name = "banTime", required = true)
  public Long banTime;

  @Field(id = 3, name = "banReason", required = false)
  public String banReason;

  @Field(id = 4, name = "unbanTime", required = false)
  public Long unbanTime;

  @Field(id = 5, name = "unbanReason", required = false)
  public String unbanReason;

  public BanHistory() {
  }
}
