/*
 * Thrift service contract, declared with Firefly annotations, for match-maker profile search and
 * its stored settings; each call takes a UserContext in field 1 instead of a token string and may
 * throw AuthorizationException or TException.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;
import com.meituan.firefly.annotations.Func;

import org.apache.thrift.TException;

public interface MatchMakerUserService {
  /**
   * findProfiles returns a MatchMakerSearchResult whose profiles, state and waitPeriod may each be
   * null, since every field in it is optional.
   */
  @Func(
      oneway = false,
      value = {@Field(id = 1, name = "e", required = false)}
  )
  MatchMakerSearchResult findProfiles(@Field(id = 1, name = "context", required = false)
      UserContext context, @Field(id = 2, name = "bucket", required = false) SearchBucket bucket)
      throws AuthorizationException, TException;

  @Func(
      oneway = false,
      value = {@Field(id = 1, name = "e", required = false)}
  )
  MatchMakerSearchFullUserProfile getProfile(@Field(id = 1, name = "context", required = false)
      UserContext context, @Field(id = 2, name = "userId", required = false) Integer userId)
      throws AuthorizationException, TException;

  /**
   * getSettings and updateSettings exchange the same MatchMakerSearchSettings type, so a value
   * read here can be edited and sent back in the same shape.
   */
  @Func(
      oneway = false,
      value = {@Field(id = 1, name = "e", required = false)}
  )
  MatchMakerSearchSettings getSettings(@Field(id = 1, name = "userContext", required = false)
      UserContext userContext)
      throws AuthorizationException, TException;

  @Func(
      oneway = false,
      value = {@Field(id = 1, name = "e", required = false)}
  )
  void updateSettings(@Field(id = 1, name = "userContext", required = false)
      UserContext userContext, @Field(id = 2, name = "searchSettings", required = false) MatchMakerSearchSettings searchSettings)
      throws AuthorizationException, TException;

  /**
   * createMatchMaker returns nothing; success is signalled only by the absence of an exception.
   */
  @Func(
      oneway = false,
      value = {@Field(id = 1, name = "e", required = false)}
  )
  void createMatchMaker(@Field(id = 1, name = "userContext", required = false)
      UserContext userContext, @Field(id = 2, name = "matchMakerUserId", required = false) Integer matchMakerUserId)
      throws AuthorizationException, TException;
}
