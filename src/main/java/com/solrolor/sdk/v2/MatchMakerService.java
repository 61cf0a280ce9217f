/*
 * Thrift service contract, declared through Firefly annotations, for gifts and chat rooms tied to
 * a bachelor user id; every call takes the caller's token first and can throw
 * AuthorizationException or TException.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;
import com.meituan.firefly.annotations.Func;

import java.util.List;
import java.util.Set;

import org.apache.thrift.TException;

public interface MatchMakerService {
  /**
   * Exception field 1, named e, maps the declared AuthorizationException; each method here repeats
   * the same entry.
   */
  @Func(
      oneway = false,
      value = {@Field(id = 1, name = "e", required = false)}
  )
  Gift sendGift(@Field(id = 1, name = "token", required = false)
      String token, @Field(id = 2, name = "bachelorUserId", required = false) Integer bachelorUserId,
      @Field(id = 3, name = "matchUserId", required = false) Integer matchUserId)
      throws AuthorizationException, TException;

  /**
   * initialChatUserIds is sent as a list, which keeps order and duplicates, unlike the set that
   * listJoinedChatRooms returns.
   */
  @Func(
      oneway = false,
      value = {@Field(id = 1, name = "e", required = false)}
  )
  ChatRoomInfo createChatRoom(@Field(id = 1, name = "token", required = false)
      String token, @Field(id = 2, name = "bachelorUserId", required = false) Integer bachelorUserId,
      @Field(id = 3, name = "initialChatUserIds", required = false) List<Integer> initialChatUserIds)
      throws AuthorizationException, TException;

  @Func(
      oneway = false,
      value = {@Field(id = 1, name = "e", required = false)}
  )
  ChatRoomInfo joinChatRoom(@Field(id = 1, name = "token", required = false)
      String token, @Field(id = 2, name = "roomJid", required = false) String roomJid)
      throws AuthorizationException, TException;

  /**
   * Returns a Set, so which ChatRoomInfo entries count as duplicates depends on that class's
   * equals and hashCode.
   */
  @Func(
      oneway = false,
      value = {@Field(id = 1, name = "e", required = false)}
  )
  Set<ChatRoomInfo> listJoinedChatRooms(@Field(id = 1, name = "token", required = false)
      String token)
      throws AuthorizationException, TException;
}
