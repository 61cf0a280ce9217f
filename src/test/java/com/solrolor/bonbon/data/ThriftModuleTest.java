/*
 * Builds the registration and user Thrift clients from ThriftModule, using a plain OkHttpClient
 * and the build config, and runs one registration round trip against stub servers that are started
 * once for the class. The first registerUserV2 answers UPDATE_REQUIRED_INFO. The required profile
 * info is then stored through the user client under the same access token. A second registerUserV2
 * then answers COMPLETE, and the profile read back carries the first name that was sent.
 */
package com.solrolor.bonbon.data;

import static org.junit.Assert.assertEquals;

import com.solrolor.bonbon.SolrolorBuildConfigHelper;
import com.solrolor.sdk.v2.Gender;
import com.solrolor.sdk.v2.RegistrationService;
import com.solrolor.sdk.v2.RegistrationStatus;
import com.solrolor.sdk.v2.RequiredProfileInfo;
import com.solrolor.sdk.v2.UserContext;
import com.solrolor.sdk.v2.UserService;
import com.solrolor.stubserver.StubServers;

import okhttp3.OkHttpClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The Thrift clients that ThriftModule builds reach the back end at the configured address. */
public class ThriftModuleTest {

    private static StubServers servers;

    @BeforeClass
    public static void startServers() throws Exception {
        // The servers start once before any test and are pointed at before this test builds its
        // clients from a new config helper.
        servers = StubServers.start(0, 0, false);
        servers.pointAppHere();
    }

    @AfterClass
    public static void stopServers() {
        // The servers are stopped once after every test in the class has run, so state on them
        // carries over between tests.
        servers.stop();
    }

    @Test
    public void registrationAsksForRequiredInfoUntilItIsGiven() throws Exception {
        ThriftModule module = new ThriftModule();
        OkHttpClient http = new OkHttpClient();
        SolrolorBuildConfigHelper config = new SolrolorBuildConfigHelper();
        RegistrationService registration = module.providesRegistrationService(http, config);
        UserService users = module.providesUserService(http, config);

        UserContext context = new UserContext();
        context.accessToken = "fb-token-ann";
        context.deviceId = "device-1";
        // The same context object is reused for the second call, so both registrations carry one
        // access token and one device id.
        assertEquals(RegistrationStatus.UPDATE_REQUIRED_INFO, registration.registerUserV2(context));

        RequiredProfileInfo info = new RequiredProfileInfo();
        info.firstName = "Ann";
        info.email = "ann@example.org";
        info.gender = Gender.FEMALE;
        info.birthday = 631152000000L;
        // The update goes through the user client but is keyed by the registration context's
        // token, which ties it to that registration.
        users.updateRequiredInfo(context.accessToken, info);

        assertEquals(RegistrationStatus.COMPLETE, registration.registerUserV2(context));
        assertEquals("Ann", users.profile(context.accessToken, 0).firstName);
    }
}
