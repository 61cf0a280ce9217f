/*
 * Declares remote calls that store and fetch a user's ApplicationSettings, fetch PubnubSettings
 * and ServerSettings, and record the user's ActiveDevice. Each call takes the user's authorization
 * token and may throw AuthorizationException or TException. setApplicationSettings and
 * getApplicationSettings exchange the same ApplicationSettings type.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;
import com.meituan.firefly.annotations.Func;

import org.apache.thrift.TException;

/**
 * The result field name differs by call: ex1 for the application and server settings calls, e for
 * getPubnubSettings and setActiveDevice. In every case the field is id 1 and carries
 * AuthorizationException.
 */
public interface SettingsService {

    /**
     * @param userAuthorizationToken
     * @throws AuthorizationException
     */
    @Func(oneway = false, value = @Field(id = 1, name = "ex1", required = false))
    public void setApplicationSettings(@Field(id = 1, name = "token", required = false) java.lang.String userAuthorizationToken,
                                       @Field(id = 2, name = "settings", required = false) ApplicationSettings applicationSettings) throws AuthorizationException, TException;

    /**
     * @param userAuthorizationToken
     */
    @Func(oneway = false, value = @Field(id = 1, name = "ex1", required = false))
    public ApplicationSettings getApplicationSettings(@Field(id = 1, name = "token", required = false) java.lang.String userAuthorizationToken) throws AuthorizationException, TException;

    /**
     * @param userAuthorizationToken
     */
    @Func(oneway = false, value = @Field(id = 1, name = "e", required = false))
    public PubnubSettings getPubnubSettings(@Field(id = 1, name = "token", required = false) java.lang.String userAuthorizationToken) throws AuthorizationException, TException;

    /**
     * @param userAuthorizationToken
     */
    @Func(oneway = false, value = @Field(id = 1, name = "ex1", required = false))
    public ServerSettings getServerSettings(@Field(id = 1, name = "token", required = false) java.lang.String userAuthorizationToken) throws AuthorizationException, TException;

    /**
     * @param userAuthorizationToken
     * @param activeDevice
     * @throws AuthorizationException
     */
    @Func(oneway = false, value = @Field(id = 1, name = "e", required = false))
    public void setActiveDevice(@Field(id = 1, name = "token", required = false) java.lang.String userAuthorizationToken,
                                @Field(id = 2, name = "device", required = false) ActiveDevice activeDevice) throws AuthorizationException, TException;

}
