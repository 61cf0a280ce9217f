/*
 * Part of a small working replacement for the app's back end, which can't be had: the registration
 * service (endpoint v2/registration).
 */
package com.solrolor.stubserver;

import com.solrolor.sdk.v2.AuthorizationException;
import com.solrolor.sdk.v2.Language;
import com.solrolor.sdk.v2.RegistrationException;
import com.solrolor.sdk.v2.RegistrationService;
import com.solrolor.sdk.v2.RegistrationStatus;
import com.solrolor.sdk.v2.UserContext;

import org.apache.thrift.TException;

/**
 * Registers users by their sign-in token, which is then their session token. The first
 * registration creates the user and their chat account; the status stays UPDATE_REQUIRED_INFO
 * until name, gender and birthday are known, then COMPLETE.
 */
final class RegistrationServiceImpl implements RegistrationService {

    private final Backend backend;

    RegistrationServiceImpl(Backend backend) {
        this.backend = backend;
    }

    @Override
    public RegistrationStatus registerUserV2(UserContext context) throws AuthorizationException, RegistrationException, TException {
        synchronized (backend) {
            Backend.User user = backend.register(context == null ? null : context.accessToken, context == null ? null : context.deviceId);
            return user.hasRequiredInfo() ? RegistrationStatus.COMPLETE : RegistrationStatus.UPDATE_REQUIRED_INFO;
        }
    }

    /** Lets a second sign-in token (another sign-in method) reach the account of the first. */
    @Override
    public void addAuthentication(String assignedToken, String unassignedToken) throws AuthorizationException, TException {
        backend.addToken(assignedToken, unassignedToken);
    }

    // Not called by the app ////////////////////////////////////////////////

    @Override
    public RegistrationStatus registerUser(String serviceToken) throws TException {
        throw Calls.unknown("registerUser");
    }

    @Override
    public String getAccessTokenByPhone(String phoneNumber, Language language) throws TException {
        throw Calls.unknown("getAccessTokenByPhone");
    }

    @Override
    public String getManagedAccessToken(String adminAuthorization, Integer userId) throws TException {
        throw Calls.unknown("getManagedAccessToken");
    }
}
