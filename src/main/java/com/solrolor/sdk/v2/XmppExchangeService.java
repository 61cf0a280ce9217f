/*
 * Declares one two-way Thrift call that sends an XmppMessage to a list of user ids, authorized by
 * a client token. An AuthorizationException returns in the result slot named "ex1" with id 1.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;
import com.meituan.firefly.annotations.Func;

import java.util.List;

import org.apache.thrift.TException;

public interface XmppExchangeService {
    @Func(oneway = false, value = @Field(id = 1, name = "ex1", required = false))
    void sendXmppMessage(@Field(id = 1, name = "clientToken", required = false) String clientToken,
                         @Field(id = 2, name = "message", required = false) XmppMessage message,
                         @Field(id = 3, name = "userIds", required = false) List<Integer> userIds) throws AuthorizationException, org.apache.thrift.TException;
}
