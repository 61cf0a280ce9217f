/*
 * Thrift service contract, declared through Firefly annotations, for listing and leaving chat
 * rooms on behalf of the caller identified by token.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;
import com.meituan.firefly.annotations.Func;

import java.util.List;

import org.apache.thrift.TException;

public interface GroupChatService {
  /**
   * Field 1, named e, in the Func annotation describes the declared AuthorizationException as the
   * call's thrown error.
   */
  @Func(
      oneway = false,
      value = {@Field(id = 1, name = "e", required = false)}
  )
  List<ChatRoomInfo> getMemberRooms(@Field(id = 1, name = "token", required = false)
      String token)
      throws AuthorizationException, TException;

  @Func(
      oneway = false,
      value = {@Field(id = 1, name = "e", required = false)}
  )
  void dropRoomMembership(@Field(id = 1, name = "token", required = false)
      String token, @Field(id = 2, name = "roomEndpoint", required = false) ChatRoomEndpoint roomEndpoint)
      throws AuthorizationException, TException;
}
