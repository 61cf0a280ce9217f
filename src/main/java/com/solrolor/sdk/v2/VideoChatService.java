/*
 * Declares the remote video chat calls, each of which takes the caller's UserContext. Firefly
 * turns each call into a two-way Thrift request whose result struct has an exception slot "e" with
 * id 1, so an AuthorizationException comes back through that slot. join returns the channel names
 * a client connects to, and getPreferences and setPreferences read and write the
 * VideoSearchPreferences record. The interface itself fixes no call order.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;
import com.meituan.firefly.annotations.Func;

import org.apache.thrift.TException;

public interface VideoChatService {
    /**
     * oneway is false, so the caller waits for a reply even on void methods and can receive the
     * declared exceptions.
     */
    @Func(oneway = false, value = @Field(id = 1, name="e", required = false))
    public VideoSearchPreferences getPreferences(@Field(id = 1, name="context", required = false) UserContext userContext) throws AuthorizationException, org.apache.thrift.TException;

    @Func(oneway = false, value = @Field( id = 1, name="e", required = false))
    public void setPreferences(@Field(id = 1, name="context", required = false) UserContext userContext
            ,@Field(id = 2, name="preferences", required = false) VideoSearchPreferences preferences) throws AuthorizationException, org.apache.thrift.TException;

    /**
     * The talentId argument is written with field id -1; the server must read the same id, so
     * changing it breaks compatibility with the wire format.
     */
    @Func(oneway = false, value = @Field( id = 1, name="e", required = false))
    public Boolean book(@Field(id = 1, name="context", required = false) UserContext userContext
            ,@Field(id = -1, name="talentId", required = false) Integer userId) throws AuthorizationException, org.apache.thrift.TException;

    /**
     * This uses the same id -1 talentId argument as book, so both calls must stay in step with the
     * server's argument ids.
     */
    @Func(oneway = false, value = @Field( id = 1, name="e", required = false))
    public Boolean cancel(@Field(id = 1, name="context", required = false) UserContext userContext
            ,@Field(id = -1, name="talentId", required = false) Integer userId) throws AuthorizationException, org.apache.thrift.TException;

    /**
     * The boxed Boolean result can be null if the reply leaves the success field unset.
     */
    @Func(oneway = false, value = @Field( id = 1, name="e", required = false))
    public Boolean ready(@Field(id = 1, name="context", required = false) UserContext userContext) throws AuthorizationException, org.apache.thrift.TException;

    @Func(oneway = false, value = @Field( id = 1, name="e", required = false))
    public void leave(@Field(id = 1, name="context", required = false) UserContext userContext) throws AuthorizationException, org.apache.thrift.TException;

    @Func(oneway = false, value = @Field( id = 1, name="e", required = false))
    public void ping(@Field(id = 1, name="context", required = false) UserContext userContext) throws AuthorizationException, org.apache.thrift.TException;

    /**
     * This is the video chat pause, which takes a UserContext, not the token-based pause on the
     * user profile service.
     */
    @Func(oneway = false, value = @Field( id = 1, name="e", required = false))
    public void pause(@Field(id = 1, name="context", required = false) UserContext userContext) throws AuthorizationException, org.apache.thrift.TException;

    /**
     * Method joins the Video Chat and returns parameters to connect to the channels
     * @param userContext caller's context
     * @return parameters to connect to the channels
     * @throws AuthorizationException
     * @throws org.apache.thrift.TException
     */
    @Func(oneway = false, value = @Field( id = 1, name="e", required = false))
    public VideoChatSettings join(@Field(id = 1, name="context", required = false) UserContext userContext) throws AuthorizationException, org.apache.thrift.TException;
}
