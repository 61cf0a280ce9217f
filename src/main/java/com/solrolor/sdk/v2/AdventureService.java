/*
 * Declares the remote adventure operations a client can call, each taking the caller's token as
 * argument 1 and the rest as numbered fields. Every @Func has oneway = false, so even void calls
 * wait for the server's reply, and that reply is how a failure reaches the caller. The exception
 * ids in each @Func equal the number of declared service exceptions besides TException: two where
 * AdventureProcessingException can be thrown, and one where only AuthorizationException can.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;
import com.meituan.firefly.annotations.Func;

import java.util.List;

import org.apache.thrift.TException;

public interface AdventureService {
  @Func(oneway = false, value = {
    @Field(id = 1, name = "e", required = false),
    @Field(id = 2, name = "ex2", required = false)
  })
  Integer createAdventure(@Field(id = 1, name = "token", required = false) String token, @Field(id = 2, name = "adventureDescription", required = false) AdventureDescription adventureDescription) throws AuthorizationException, AdventureProcessingException, TException;

  /**
   * cancelAdventure and approveApplicant both name the adventure by an Integer adventureId, and
   * approveApplicant also sends the applicant's userId as field 3.
   */
  @Func(oneway = false, value = {
    @Field(id = 1, name = "e", required = false),
    @Field(id = 2, name = "ex2", required = false)
  })
  void cancelAdventure(@Field(id = 1, name = "token", required = false) String token, @Field(id = 2, name = "adventureId", required = false) Integer adventureId) throws AuthorizationException, AdventureProcessingException, TException;

  @Func(oneway = false, value = {
    @Field(id = 1, name = "e", required = false),
    @Field(id = 2, name = "ex2", required = false)
  })
  void approveApplicant(@Field(id = 1, name = "token", required = false) String token, @Field(id = 2, name = "adventureId", required = false) Integer adventureId, @Field(id = 3, name = "userId", required = false) Integer userId) throws AuthorizationException, AdventureProcessingException, TException;

  /**
   * unseenAdventure is bounded by a plain Integer maxResults, while the listing calls below take
   * paging structs instead.
   */
  @Func(oneway = false, value = {
    @Field(id = 1, name = "e", required = false)
  })
  List<Adventure> unseenAdventure(@Field(id = 1, name = "token", required = false) String token, @Field(id = 2, name = "maxResults", required = false) Integer maxResults) throws AuthorizationException, TException;

  /**
   * availableAdventure pages by DateRangePaging, whereas userAdventure and adventureTemplate use
   * RecordPaging.
   */
  @Func(oneway = false, value = {
    @Field(id = 1, name = "e", required = false)
  })
  List<Adventure> availableAdventure(@Field(id = 1, name = "token", required = false) String token, @Field(id = 2, name = "paging", required = false) DateRangePaging paging) throws AuthorizationException, TException;

  @Func(oneway = false, value = {
    @Field(id = 1, name = "e", required = false)
  })
  List<Adventure> userAdventure(@Field(id = 1, name = "token", required = false) String token, @Field(id = 2, name = "paging", required = false) RecordPaging paging) throws AuthorizationException, TException;

  /**
   * adventureTemplate is the only listing call that can also throw AdventureProcessingException,
   * which is why it lists exception id 2 as well.
   */
  @Func(oneway = false, value = {
    @Field(id = 1, name = "e", required = false),
    @Field(id = 2, name = "ex2", required = false)
  })
  List<AdventureTemplate> adventureTemplate(@Field(id = 1, name = "token", required = false) String token, @Field(id = 2, name = "paging", required = false) RecordPaging paging) throws AuthorizationException, AdventureProcessingException, TException;

  /**
   * likeAdventure and dislikeAdventure take a list of adventure ids, so one round trip marks
   * several adventures.
   */
  @Func(oneway = false, value = {
    @Field(id = 1, name = "e", required = false)
  })
  void likeAdventure(@Field(id = 1, name = "token", required = false) String token, @Field(id = 2, name = "adventureIds", required = false) List<Integer> adventureIds) throws AuthorizationException, TException;

  @Func(oneway = false, value = {
    @Field(id = 1, name = "e", required = false)
  })
  void dislikeAdventure(@Field(id = 1, name = "token", required = false) String token, @Field(id = 2, name = "adventureIds", required = false) List<Integer> adventureIds) throws AuthorizationException, TException;

  /**
   * Takes only the token and returns the AdventureClientConfig struct, whose percentageInSearch
   * field is required.
   */
  @Func(oneway = false, value = {
    @Field(id = 1, name = "e", required = false)
  })
  AdventureClientConfig getAdventureClientConfig(@Field(id = 1, name = "token", required = false) String token) throws AuthorizationException, TException;
}
