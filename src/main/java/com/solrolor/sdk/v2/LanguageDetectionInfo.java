/*
 * Struct of three optional string fields, named for first name, last name and tagline languages;
 * each is plain text, not a Language constant, and may be null.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class LanguageDetectionInfo implements Serializable {
  @Field(
      id = 1,
      name = "firstnameLanguage",
      required = false
  )
  public String firstnameLanguage;

  @Field(
      id = 2,
      name = "lastnameLanguage",
      required = false
  )
  public String lastnameLanguage;

  @Field(
      id = 3,
      name = "taglineLanguage",
      required = false
  )
  public String taglineLanguage;
}
