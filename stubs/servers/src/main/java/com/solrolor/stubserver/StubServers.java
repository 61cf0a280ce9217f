/*
 * A small working replacement for the app's back end, which can't be had: starts its servers on
 * the loopback address, in-process (tests) or from the command line (main).
 */
package com.solrolor.stubserver;

import com.solrolor.sdk.v2.AchievementService;
import com.solrolor.sdk.v2.BillingService;
import com.solrolor.sdk.v2.BinaryObjectService;
import com.solrolor.sdk.v2.BoostService;
import com.solrolor.sdk.v2.CardService;
import com.solrolor.sdk.v2.DailyPickService;
import com.solrolor.sdk.v2.FlirtService;
import com.solrolor.sdk.v2.FriendService;
import com.solrolor.sdk.v2.GiftService;
import com.solrolor.sdk.v2.PurchaseType;
import com.solrolor.sdk.v2.QuestionService;
import com.solrolor.sdk.v2.RegistrationService;
import com.solrolor.sdk.v2.RewardService;
import com.solrolor.sdk.v2.SearchService;
import com.solrolor.sdk.v2.SettingsService;
import com.solrolor.sdk.v2.UserLabelsService;
import com.solrolor.sdk.v2.UserService;
import com.solrolor.sdk.v2.VideoChatService;
import com.solrolor.sdk.v2.payments.PaymentDonnaService;
import com.solrolor.sdk.v2.payments.PaymentGoogleService;
import com.solrolor.sdk.v2.payments.PaymentInternalService;
import com.solrolor.sdk.v2.payments.PaymentService;

import java.io.File;
import java.security.Provider;
import java.security.Security;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * The servers:
 * <ul>
 * <li>one HTTP server behind the API base URL ({@link #apiUrl()}): the Thrift services of
 * com.solrolor.sdk.v2 at the endpoints the app's ThriftModule uses, the REST methods of RestApi,
 * the store behind presigned upload URLs (PUT stores, GET serves back) and the video chat
 * documents (see {@link ApiHttpServer});</li>
 * <li>the XMPP chat server (Apache Vysper, STARTTLS required) with an account for each user that
 * registers, named and with the password that the user's own profile hands out.</li>
 * </ul>
 * Both bind 127.0.0.1 only, on the ports asked for, 0 meaning any free port. State lives in memory
 * and ends with {@link #stop()}.
 *
 * <p>For the app to use them: {@link #pointAppHere()} sets the app's settings (the system
 * properties that BuildConfigHelper reads); {@link #trustXmppInThisJvm()} lets a Smack client in this
 * JVM complete the TLS handshake as the app configures it.
 */
public final class StubServers {

    /** The system properties the app's BuildConfigHelper reads. */
    public static final String PROPERTY_API_URL = "bonbon.apiUrl";
    public static final String PROPERTY_XMPP_HOST = "bonbon.xmppHost";
    public static final String PROPERTY_XMPP_PORT = "bonbon.xmppPort";
    public static final String LOOPBACK = "127.0.0.1";

    private final Backend backend = new Backend();
    private final QuestionServiceImpl questions;
    private final VideoChatServiceImpl videoChat;
    private final ApiHttpServer http;
    private final XmppStubServer xmpp;
    private int apiPort;

    private StubServers(int xmppPort, boolean withXmpp) {
        ThriftCodec codec = new ThriftCodec();
        GiftServiceImpl gifts = new GiftServiceImpl(backend);
        FlirtServiceImpl flirts = new FlirtServiceImpl(backend);
        UserServiceImpl users = new UserServiceImpl(backend, gifts, flirts);
        questions = new QuestionServiceImpl(backend);
        videoChat = new VideoChatServiceImpl(backend, FirestoreChannels.create());

        Map<String, ThriftDispatcher> endpoints = new HashMap<>();
        endpoints.put("users", new ThriftDispatcher(UserService.class, users, codec));
        endpoints.put("search", new ThriftDispatcher(SearchService.class, new SearchServiceImpl(backend, gifts), codec));
        endpoints.put("billing", new ThriftDispatcher(BillingService.class, new BillingServiceImpl(backend), codec));
        endpoints.put("gift", new ThriftDispatcher(GiftService.class, gifts, codec));
        endpoints.put("settings", new ThriftDispatcher(SettingsService.class, new SettingsServiceImpl(backend), codec));
        endpoints.put("flirt", new ThriftDispatcher(FlirtService.class, flirts, codec));
        endpoints.put("registration", new ThriftDispatcher(RegistrationService.class, new RegistrationServiceImpl(backend), codec));
        endpoints.put("achievement", new ThriftDispatcher(AchievementService.class, new AchievementServiceImpl(backend), codec));
        endpoints.put("blob", new ThriftDispatcher(BinaryObjectService.class, new BinaryObjectServiceImpl(backend), codec));
        endpoints.put("card", new ThriftDispatcher(CardService.class, new CardServiceImpl(backend), codec));
        endpoints.put("question", new ThriftDispatcher(QuestionService.class, questions, codec));
        endpoints.put("reward", new ThriftDispatcher(RewardService.class, new RewardServiceImpl(backend), codec));
        endpoints.put("payments-google", new ThriftDispatcher(PaymentGoogleService.class, new PaymentGoogleServiceImpl(backend), codec));
        endpoints.put("payments-internal", new ThriftDispatcher(PaymentInternalService.class,
                new PaymentInternalServiceImpl(backend, users, gifts), codec));
        endpoints.put("payments", new ThriftDispatcher(PaymentService.class, new PaymentServiceImpl(backend), codec));
        endpoints.put("payments-donna", new ThriftDispatcher(PaymentDonnaService.class, new PaymentDonnaServiceImpl(backend), codec));
        endpoints.put("dailypick", new ThriftDispatcher(DailyPickService.class, new DailyPickServiceImpl(backend), codec));
        endpoints.put("boost", new ThriftDispatcher(BoostService.class, new BoostServiceImpl(backend, gifts, users), codec));
        endpoints.put("labels", new ThriftDispatcher(UserLabelsService.class, new UserLabelsServiceImpl(backend), codec));
        endpoints.put("videochat", new ThriftDispatcher(VideoChatService.class, videoChat, codec));
        endpoints.put("friends", new ThriftDispatcher(FriendService.class, new FriendServiceImpl(backend, gifts), codec));
        // groupchat, statistic, region-rating, matchmaker, nps-measurement, offline-matchmaking:
        // no job of the app calls them, so they answer UNKNOWN_METHOD.
        http = new ApiHttpServer(backend, endpoints, videoChat);
        xmpp = withXmpp ? new XmppStubServer(LOOPBACK, xmppPort) : null;
    }

    /** All servers on free ports. */
    public static StubServers start() throws Exception {
        return start(0, 0, true);
    }

    /**
     * The servers on the given ports (0: a free one); without XMPP when withXmpp is false. If a
     * server fails to start, the ones already started are stopped.
     */
    public static StubServers start(int apiPort, int xmppPort, boolean withXmpp) throws Exception {
        StubServers servers = new StubServers(xmppPort, withXmpp);
        try {
            if (servers.xmpp != null) {
                servers.xmpp.start();
                servers.backend.setChatAccounts(servers.xmpp);
            }
            servers.apiPort = servers.http.start(apiPort);
            servers.backend.setBlobBaseUrl(servers.apiUrl());
        } catch (Exception e) {
            servers.stop();
            throw e;
        }
        return servers;
    }

    public void stop() {
        http.stop();
        if (xmpp != null) {
            xmpp.stop();
        }
    }

    /** The API base URL, ending with a slash, e.g. http://127.0.0.1:8080/. */
    public String apiUrl() {
        return "http://" + LOOPBACK + ":" + apiPort + "/";
    }

    public int apiPort() {
        return apiPort;
    }

    /** The XMPP host and domain (the app uses its host name as its XMPP domain). */
    public String xmppHost() {
        return LOOPBACK;
    }

    /** The XMPP port, or -1 without XMPP. */
    public int xmppPort() {
        return xmpp == null ? -1 : xmpp.port();
    }

    /** A PKCS12 trust store with the XMPP server's certificate, or null without XMPP. */
    public File xmppTrustStore() {
        return xmpp == null ? null : xmpp.trustStore();
    }

    public String xmppTrustStorePassword() {
        return xmpp == null ? null : xmpp.trustStorePassword();
    }

    /** Base URLs and ports by name: apiUrl, apiPort, xmppHost, xmppPort. */
    public Map<String, String> endpoints() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("apiUrl", apiUrl());
        map.put("apiPort", String.valueOf(apiPort));
        map.put("xmppHost", xmppHost());
        map.put("xmppPort", String.valueOf(xmppPort()));
        return map;
    }

    /** Sets the app's settings (system properties read by BuildConfigHelper) to these servers. */
    public void pointAppHere() {
        System.setProperty(PROPERTY_API_URL, apiUrl());
        System.setProperty(PROPERTY_XMPP_HOST, xmppHost());
        if (xmpp != null) {
            System.setProperty(PROPERTY_XMPP_PORT, String.valueOf(xmppPort()));
        } else {
            System.clearProperty(PROPERTY_XMPP_PORT);
        }
    }

    /**
     * Lets the app's XMPP client in this JVM connect as it is configured (TLS required, key store
     * type "BKS", the JVM's default trust managers): registers the BouncyCastle provider, which
     * supplies "BKS", when it is on the class path and not registered yet, and makes the server's
     * certificate this JVM's default trust store. Returns false when BouncyCastle is missing.
     */
    public boolean trustXmppInThisJvm() {
        if (xmpp != null) {
            System.setProperty("javax.net.ssl.trustStore", xmpp.trustStore().getAbsolutePath());
            System.setProperty("javax.net.ssl.trustStorePassword", xmpp.trustStorePassword());
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        }
        if (Security.getProvider("BC") != null) {
            return true;
        }
        try {
            Security.addProvider((Provider) Class.forName("org.bouncycastle.jce.provider.BouncyCastleProvider")
                    .getDeclaredConstructor().newInstance());
            return true;
        } catch (ReflectiveOperationException | LinkageError e) {
            return false;
        }
    }

    // State, for tests and operators ///////////////////////////////////////

    /** The shared state (promo codes, points, talents, reports, client information). */
    public Backend backend() {
        return backend;
    }

    /** Records a user's own answer to a catalog question (0: its left answer, 1: its right one). */
    public void answer(int userId, int questionId, int answer) {
        questions.answer(userId, questionId, answer);
    }

    /** Records what a user guessed another user answered. */
    public void guess(int userId, int aboutUserId, int questionId, int answer) {
        questions.guess(userId, aboutUserId, questionId, answer);
    }

    /** Makes a user a talent that others can book for a video call. */
    public void setTalent(int userId, PurchaseType priceType) {
        backend.setTalent(userId, priceType);
    }

    /** The video chat document last published at collection/document, or null. */
    public Map<String, Object> videoChatDocument(String collection, String document) {
        synchronized (backend) {
            Map<String, Object> doc = videoChat.published.get(collection + "/" + document);
            return doc == null ? null : new LinkedHashMap<>(doc);
        }
    }

    /** How many video chat pings a user has sent since joining video chat (0 when not in it). */
    public int videoChatPings(int userId) {
        synchronized (backend) {
            return videoChat.pings(userId);
        }
    }

    /** How often incrementCountOfReadMessages was called for a token and device. */
    public int readMessageCount(String token, String device) {
        return http.readCount(token, device);
    }

    /**
     * Starts the servers and runs until the process is stopped. Ports: --api-port N (default 8080,
     * the app's default API URL) and --xmpp-port N (default 5222, the app's XMPP port); --no-xmpp
     * leaves the chat server out.
     */
    public static void main(String[] args) throws Exception {
        int apiPort = 8080;
        int xmppPort = 5222;
        boolean withXmpp = true;
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--api-port":
                    apiPort = Integer.parseInt(args[++i]);
                    break;
                case "--xmpp-port":
                    xmppPort = Integer.parseInt(args[++i]);
                    break;
                case "--no-xmpp":
                    withXmpp = false;
                    break;
                default:
                    System.err.println("Usage: StubServers [--api-port N] [--xmpp-port N] [--no-xmpp]");
                    System.exit(2);
            }
        }
        StubServers servers = start(apiPort, xmppPort, withXmpp);
        CountDownLatch stopped = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            servers.stop();
            stopped.countDown();
        }));
        System.out.println("API: " + servers.apiUrl());
        if (withXmpp) {
            System.out.println("XMPP: " + servers.xmppHost() + ":" + servers.xmppPort() + " (certificate in PKCS12 trust store "
                    + servers.xmppTrustStore() + ", password " + servers.xmppTrustStorePassword() + ")");
        }
        System.out.println("App settings: -D" + PROPERTY_API_URL + "=" + servers.apiUrl() + " -D" + PROPERTY_XMPP_HOST + "="
                + servers.xmppHost() + (withXmpp ? " -D" + PROPERTY_XMPP_PORT + "=" + servers.xmppPort() : ""));
        System.out.println("Started; stop with Ctrl-C.");
        stopped.await();
    }
}
