package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;
import com.meituan.firefly.annotations.Func;

import org.apache.thrift.TException;

/**
 * Thrift registration service; the Field ids in each Func annotation map exception fields to the
 * checked exceptions thrown.
 */
public interface RegistrationService {

    /**
     * @param serviceToken
     * @throws AuthorizationException
     * @throws RegistrationException
     */
    @Func(oneway = false, value = {@Field(id = 1, name = "ex1", required = false), @Field(id = 2, name = "ex2", required = false)})
    public RegistrationStatus registerUser(@Field(id = 1, name = "token", required = false) java.lang.String serviceToken) throws AuthorizationException, RegistrationException, TException;

    /**
     * Gets an authorization token (access token) for the specified phone number.
     * @param phoneNumber phone
     * @param language user-set language
     * @return accessToken
     */
    @Func(oneway = false, value = {})
    public String getAccessTokenByPhone(@Field(id = 1, name = "phoneNum", required = false) java.lang.String phoneNumber,
                                        @Field(id = 2, name = "language", required = false) Language language) throws TException;

    /**
     * Gets an authorization token (access token) for a managed user.
     *
     * @param adminAuthorization
     * @param userId
     * @return userAuthorizationToken
     */
    @Func(oneway = false, value = {})
    public String getManagedAccessToken(@Field(id = 1, name = "token", required = false) java.lang.String adminAuthorization,
                                        @Field(id = 2, name = "managedId", required = false) Integer userId) throws TException;

    /**
     * @param context
     * @throws AuthorizationException
     * @throws RegistrationException
     */
    @Func(oneway = false, value = {@Field(id = 1, name = "ex1", required = false), @Field(id = 2, name = "ex2", required = false)})
    public RegistrationStatus registerUserV2(@Field(id = 1, name = "context", required = false) UserContext context) throws AuthorizationException, RegistrationException, TException;

    /**
     * @param assignedToken
     * @param unassignedToken
     * @throws AuthorizationException
     */
    @Func(oneway = false, value = @Field(id = 1, name = "ex1", required = false))
    public void addAuthentication(@Field(id = 1, name = "assignedToken", required = false) java.lang.String assignedToken,
                                  @Field(id = 2, name = "unassignedToken", required = false) java.lang.String unassignedToken) throws AuthorizationException, TException;

}
