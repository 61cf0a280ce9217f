/*
 * Declares the remote calls for flirts and megaflirts, each taking the caller's token as field 1.
 * Each Func annotation lists one numbered slot per checked exception besides TException. So
 * acceptFlirt, the only call here that also declares BillingException, names two slots, ex1 and
 * ex2, while every other call names a single slot, e.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;
import com.meituan.firefly.annotations.Func;

import java.util.List;
import java.util.Set;

import org.apache.thrift.TException;

/**
 * Interface for flirt/messaging services
 */
public interface FlirtService {
	@Func(value = {
			@Field(id = 1, name = "e"),
	})
	public void setMegaflirtEnabled(
			@Field(id = 1, name="token") String token,
			@Field(id = 2, name="enabled") Boolean enabled)
			          throws AuthorizationException, TException;
	
	@Func(value = {
			@Field(id = 1, name = "e"),
	})
	public List<MegaflirtMessage> megaflirtMessages(
			@Field(id = 1, name="token") String token)
			          throws AuthorizationException, TException;
	
	@Func(value = {
			@Field(id = 1, name = "e"),
	})
	public void requestCustomMegaflirt(
			@Field(id = 1, name="token") String token,
			@Field(id = 2, name="messages") List<String> messages)
			          throws AuthorizationException, TException;
	
	/**
	 * Unlike requestCustomMegaflirt, which sends a list of free texts, this call takes a set of
	 * integer predefined-message keys plus a single custom message string.
	 */
	@Func(value = {
			@Field(id = 1, name = "e"),
	})
	public void requestMegaflirt(
			@Field(id = 1, name="token") String token,
			@Field(id = 2, name="predefinedMessages") Set<Integer> predefinedMessages,
			@Field(id = 3, name="customMessage") String customMessage)
			          throws AuthorizationException, TException;
	
	/**
	 * acceptFlirt and declineFlirt identify the flirt by the sender's user id rather than by a
	 * Flirt object.
	 */
	@Func(value = {
			@Field(id = 1, name = "ex1"),
			@Field(id = 2, name = "ex2")
	})
	public void acceptFlirt(
			@Field(id = 1, name="token") String token,
			@Field(id = 2, name="senderId") Integer senderId)
			          throws AuthorizationException,
			                 BillingException,
			                 TException;
	
	@Func(value = {
			@Field(id = 1, name = "e"),
	})
	public void declineFlirt(
			@Field(id = 1, name="token") String token,
			@Field(id = 2, name="senderId") Integer senderId)
			          throws AuthorizationException, TException;
	
	/**
	 * Accepted flirts come back one DateRangePaging window at a time, while pendingFlirts takes no
	 * paging argument.
	 */
	@Func(value = {
			@Field(id = 1, name = "e"),
	})
	public List<Flirt> acceptedFlirts(
			@Field(id = 1, name="token") String token,
			@Field(id = 2, name="paging") DateRangePaging paging)
			          throws AuthorizationException, TException;
	
	@Func(value = {
			@Field(id = 1, name = "e"),
	})
	public List<Flirt> pendingFlirts(
			@Field(id = 1, name="token") String token)
			          throws AuthorizationException, TException;
}
