/*
 * Wire reference to a stored binary: a required ownerId and binaryId identify it, while type and
 * originalUrl are optional and may be null.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class BinaryObject implements Serializable {
  @Field(id = 1, name = "ownerId", required = true)
  public Integer ownerId;

  @Field(id = 2, name = "binaryId", required = true)
  public String binaryId;

  @Field(id = 3, name = "type", required = false)
  public BinaryObjectType type;

  @Field(id = 4, name = "originalUrl", required = false)
  public String originalUrl;

  public BinaryObject() {
  }
}
