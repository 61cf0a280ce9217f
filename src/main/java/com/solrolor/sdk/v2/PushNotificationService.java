/*
 * Thrift service that pushes one PushMessage to a list of user ids, authorized by a client token.
 * A failure surfaces as an AuthorizationException, declared as result field 1, or as a TException.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;
import com.meituan.firefly.annotations.Func;

import java.util.List;

import org.apache.thrift.TException;

public interface PushNotificationService {

	@Func(oneway = false, value = @Field(id = 1, name = "ex1", required = false))
	public void pushNotification(@Field(id = 1, name = "clientToken", required = false) String clientToken, @Field(id = 2, name = "message", required = false) PushMessage message, @Field(id = 3, name = "userIds", required = false) List<Integer> userIds)
			throws AuthorizationException, TException;

}
