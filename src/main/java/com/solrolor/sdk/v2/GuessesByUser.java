/*
 * Serializable Thrift struct pairing a user profile with guess counts; every field is optional, so
 * any may be null after decoding.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class GuessesByUser implements Serializable {
  @Field(
      id = 1,
      name = "user",
      required = false
  )
  public FullUserProfile user;

  @Field(
      id = 2,
      name = "rightGuesses",
      required = false
  )
  public Integer rightGuesses;

  @Field(
      id = 3,
      name = "numberOfQuestions",
      required = false
  )
  public Integer numberOfQuestions;

  /**
   * Boxed Long, so a missing lastGuess stays null rather than 0.
   */
  @Field(
      id = 4,
      name = "lastGuess",
      required = false
  )
  public Long lastGuess;
}
