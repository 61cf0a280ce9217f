/*
 * Adds, lists and removes a user's friends; unlike the token-based services, each call identifies
 * the caller through a UserContext passed as field 1.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;
import com.meituan.firefly.annotations.Func;

import java.util.List;

import org.apache.thrift.TException;

/**
 * Interface for adding and removing a user's friends
 */
public interface FriendService {
	/**
	 * add and remove take the other user's id as field 2, and both declare AuthorizationException
	 * as their single service exception.
	 */
	@Func(value = {
			@Field(id = 1, name = "e"),
	})
	public void add(
			@Field(id = 1, name="context") UserContext context,
			@Field(id = 2, name="userId") Integer userId)
			          throws AuthorizationException, TException;

	/**
	 * Gets list of user's friends
	 */
	@Func(value = {
			@Field(id = 1, name = "e"),
	})
	public List<Friend> friends(@Field(id = 1, name="context") UserContext context)
			          throws AuthorizationException, TException;

	@Func(value = {
			@Field(id = 1, name = "e"),
	})
	public void remove(
			@Field(id = 1, name="context") UserContext context,
			@Field(id = 2, name="userId") Integer userId)
			          throws AuthorizationException, TException;
}
