/*
 * Wire view of a stored binary, used in adventure and template lists: binaryId and fullsizeUrl are
 * required, while type and thumbnailUrl are optional and may be null.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class BinaryObjectView implements Serializable {
  @Field(id = 1, name = "type", required = false)
  public BinaryObjectType type;

  @Field(id = 2, name = "binaryId", required = true)
  public String binaryId;

  @Field(id = 3, name = "fullsizeUrl", required = true)
  public String fullsizeUrl;

  @Field(id = 4, name = "thumbnailUrl", required = false)
  public String thumbnailUrl;

  public BinaryObjectView() {
  }
}
