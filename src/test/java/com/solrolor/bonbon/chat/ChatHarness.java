/*
 * Extends AppHarness for the chat tests. It starts its own stub servers with XMPP, points the app
 * at them and makes this JVM trust their XMPP certificate, then registers users through
 * AppHarness, gives them avatars and returns their full profiles. A profile's XMPP credentials
 * feed chatClient, which opens an independent connection for the other side of a conversation.
 * chatService and matches read the app's side and the server's side.
 */
package com.solrolor.bonbon.chat;

import com.solrolor.bonbon.AppHarness;
import com.solrolor.bonbon.SolrolorBuildConfigHelper;
import com.solrolor.bonbon.data.ThriftModule;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.sdk.v2.FullUserProfile;
import com.solrolor.sdk.v2.Gender;
import com.solrolor.sdk.v2.ShortUserProfile;
import com.solrolor.stubserver.StubServers;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;

import java.util.List;

import okhttp3.OkHttpClient;

/**
 * AppHarness with the chat server: the stub servers with XMPP (the app pointed at them and made to
 * trust their certificate), users registered there, and a second user's own XMPP client.
 */
public final class ChatHarness {

    /**
     * Separate from AppHarness's servers: started with true as the last argument, and reused by
     * every chat test class in the JVM.
     */
    private static StubServers servers;

    private ChatHarness() {
    }

    public static synchronized StubServers servers() {
        if (servers == null) {
            try {
                servers = StubServers.start(0, 0, true);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        // Both run on every call, so each caller leaves the app pointed here and the certificate
        // trusted, whatever was pointed at before.
        servers.pointAppHere();
        servers.trustXmppInThisJvm();
        return servers;
    }

    /** Registers a user with the required info and an avatar (registration asks for a photo); returns the user's own profile. */
    public static FullUserProfile register(String token, String firstName, Gender gender) throws Exception {
        servers();
        AppHarness.register(token, firstName, gender);
        // Runs before the profile is read, so the returned profile reflects the upload.
        AppHarness.uploadAvatar(token);
        // The full profile carries the XMPP login that chatClient uses.
        return new ThriftModule().providesUserService(new OkHttpClient(), new SolrolorBuildConfigHelper()).profile(token, null);
    }

    /** Registers the user and signs the app in as that user. */
    public static ProfileManager signIn(String token, String firstName, Gender gender) throws Exception {
        register(token, firstName, gender);
        return AppHarness.signInRegistered(token, firstName);
    }

    /** The app's chat service (the user graph's single instance). */
    public static ChatService chatService() {
        // Read from the current user graph, so it reaches the signed-in user's chat service only
        // after sign-in.
        return (ChatService) AppHarness.userGraphSingleton("provideChatServiceProvider");
    }

    public static List<ShortUserProfile> matches(String token) throws Exception {
        return new ThriftModule().providesUserService(new OkHttpClient(), new SolrolorBuildConfigHelper()).matches(token, null);
    }

    /** A user's own XMPP client, connected and signed in, configured as the app configures it. */
    public static XMPPTCPConnection chatClient(FullUserProfile user) throws Exception {
        // The XMPP host doubles as the domain, and TLS is required with a BKS keystore; the static
        // field is read directly, so servers() must have run first.
        XMPPTCPConnection connection = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                .setHost(servers.xmppHost())
                .setPort(servers.xmppPort())
                .setXmppDomain(servers.xmppHost())
                .setSecurityMode(ConnectionConfiguration.SecurityMode.required)
                .setKeystoreType("BKS")
                .build());
        // Waits up to 30 s for each reply.
        connection.setReplyTimeout(30_000);
        // connect() returns the connection, so login follows on the same chain with the profile's
        // XMPP credentials.
        connection.connect().login(user.xmppUser, user.xmppPassword);
        return connection;
    }
}
