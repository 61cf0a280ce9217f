/*
 * Struct for a photo with a required numeric id and url, an optional thumbnail, and an optional
 * string id read through getPhotoIdString.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class Photo implements Serializable {
  @Field(
      id = 1,
      name = "photoId",
      required = true
  )
  public Integer photoId;

  @Field(
      id = 101,
      name = "photoIdString",
      required = false
  )
  String photoIdString;

  @Field(
      id = 2,
      name = "url",
      required = true
  )
  public String url;

  @Field(
      id = 3,
      name = "defaultThumbnail",
      required = false
  )
  public String defaultThumbnail;

  /**
   * Prefers photoIdString; when it is null, converts photoId, so photoId 42 gives "42".
   */
  public String getPhotoIdString() {
    return photoIdString == null ? String.valueOf(photoId) : photoIdString;
  }
}
