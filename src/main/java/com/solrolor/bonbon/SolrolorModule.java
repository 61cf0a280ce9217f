/*
 * Builds the app-wide objects of the graph: the Application and its context, the event bus,
 * reporters, feature managers, the Thrift and REST connectors and the Instagram stack. Each
 * provider receives its dependencies as parameters, so Dagger resolves them first; for instance
 * MetricsReporter needs ProfileManager, ConfigManager and an AppflyerReporter, which itself needs
 * ProfileManager. The module's one piece of state is the Application given to the constructor,
 * read by several providers and by the REST request interceptor. Two HTTP stacks are built: the
 * REST one sends every request through a header-adding interceptor, while the Instagram one uses
 * its own client with fixed timeouts and RxJava 2 call support.
 */
package com.solrolor.bonbon;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.solrolor.SchedulerProvider;
import com.solrolor.account.AccountManager;
import com.solrolor.api.RestConnector;
import com.solrolor.api.ThriftConnector;
import com.solrolor.billing.BillingRepository;
import com.solrolor.bonbon.common.BuildConfigHelper;
import com.solrolor.bonbon.common.BuildConfigHelperFactory;
import com.solrolor.bonbon.common.api.RestApi;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.DynamicAnimationsManager;
import com.solrolor.bonbon.data.managers.LocationTrackingManager;
import com.solrolor.bonbon.data.managers.NotificationGroupManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.RecentSwipeCountManager;
import com.solrolor.bonbon.data.managers.WorkAndEducationManager;
import com.solrolor.bonbon.data.managers.firebasestorage.FirebaseStorageManager;
import com.solrolor.bonbon.room.AppDatabase;
import com.solrolor.bonbon.utils.ApiUtils;
import com.solrolor.bonbon.utils.SharedPreferenceUtils;
import com.solrolor.bus.BusProvider;
import com.solrolor.ig.IGApi;
import com.solrolor.ig.IGAuthenticator;
import com.solrolor.ig.IGConstants;
import com.solrolor.ig.IGManager;
import com.solrolor.ig.IGSettings;
import com.solrolor.ig.mapper.InstagramModelFirebaseMapper;
import com.solrolor.ig.mapper.InstagramModelJsonMapper;
import com.solrolor.localexperiment.LocalExperimentManager;
import com.solrolor.report.AppflyerReporter;
import com.solrolor.report.GAManager;
import com.solrolor.report.MetricsReporter;
import com.solrolor.sdk.v2.AchievementService;
import com.solrolor.sdk.v2.BillingService;
import com.solrolor.sdk.v2.BinaryObjectService;
import com.solrolor.sdk.v2.BoostService;
import com.solrolor.sdk.v2.CardService;
import com.solrolor.sdk.v2.DailyPickService;
import com.solrolor.sdk.v2.FlirtService;
import com.solrolor.sdk.v2.FriendService;
import com.solrolor.sdk.v2.GiftService;
import com.solrolor.sdk.v2.GroupChatService;
import com.solrolor.sdk.v2.NPSMeasurementService;
import com.solrolor.sdk.v2.OfflineSubscriptionService;
import com.solrolor.sdk.v2.QuestionService;
import com.solrolor.sdk.v2.RegionRatingService;
import com.solrolor.sdk.v2.RegistrationService;
import com.solrolor.sdk.v2.RewardService;
import com.solrolor.sdk.v2.SearchService;
import com.solrolor.sdk.v2.SettingsService;
import com.solrolor.sdk.v2.StatisticService;
import com.solrolor.sdk.v2.UserLabelsService;
import com.solrolor.sdk.v2.UserService;
import com.solrolor.sdk.v2.VideoChatService;
import com.solrolor.sdk.v2.payments.PaymentDonnaService;
import com.solrolor.sdk.v2.payments.PaymentGoogleService;
import com.solrolor.sdk.v2.payments.PaymentInternalService;
import com.solrolor.sdk.v2.payments.PaymentService;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class SolrolorModule {
    /**
     * Fixed at construction; the anonymous interceptor below reaches it through the enclosing
     * instance to read SharedPreferences on each request.
     */
    private final Application application;

    public SolrolorModule(Application application) {
        this.application = application;
    }

    @Provides @Singleton
    Application provideApplication() {
        return application;
    }

    @Provides @Singleton
    Context provideContext() {
        return application.getApplicationContext();
    }

    @Provides @Singleton
    BusProvider providesBusProvider() {
        return new BusProvider(application);
    }

    @Provides @Singleton
    NotificationGroupManager provideNotificationGroupManager() {
        return new NotificationGroupManager(application);
    }

    /**
     * Unscoped, so each consumer gets its own GAManager: LocationTrackingManager and
     * MetricsReporter are each handed a different instance, as is every exposeGAManager call.
     */
    @Provides
    GAManager provideGAManager() {
        return new GAManager();
    }

    /**
     * Assembles ThriftConnector from the context, bus, BuildConfigHelper and every SDK service
     * client listed, all resolved by Dagger and passed through unchanged; adding a service means a
     * new parameter here and an argument at the matching position below.
     */
    @Singleton
    @Provides
    ThriftConnector provideThriftConnector(Context context,
                                           BusProvider bus,
                                           BuildConfigHelper buildConfigHelper,
                                           UserService userService,
                                           SearchService searchService,
                                           BillingService billingService,
                                           GroupChatService groupChatService,
                                           GiftService giftService,
                                           SettingsService settingsService,
                                           FlirtService flirtService,
                                           RegistrationService registrationService,
                                           AchievementService achievementService,
                                           BinaryObjectService binaryObjectService,
                                           CardService cardService,
                                           RegionRatingService regionRatingService,
                                           QuestionService questionService,
                                           RewardService rewardService,
                                           PaymentGoogleService paymentGoogleService,
                                           PaymentInternalService paymentInternalService,
                                           PaymentService paymentService,
                                           StatisticService statisticService,
                                           DailyPickService dailyPickService,
                                           BoostService boostService,
                                           NPSMeasurementService NPSMeasurementServiceImpl,
                                           OfflineSubscriptionService offlineSubscriptionService,
                                           UserLabelsService userLabelsService,
                                           PaymentDonnaService paymentDonnaService,
                                           VideoChatService videoChatService,
                                           FriendService friendService) {
        // Arguments are positional and must follow ThriftConnector's constructor order exactly;
        // Java only catches a mistake when the swapped parameters differ in type.
        return new ThriftConnector(context,
                bus,
                buildConfigHelper,
                userService,
                searchService,
                billingService,
                groupChatService,
                giftService,
                settingsService,
                flirtService,
                registrationService,
                achievementService,
                binaryObjectService,
                cardService,
                regionRatingService,
                questionService,
                rewardService,
                paymentGoogleService,
                paymentInternalService,
                paymentService,
                statisticService,
                dailyPickService,
                boostService,
                NPSMeasurementServiceImpl,
                offlineSubscriptionService,
                userLabelsService,
                paymentDonnaService,
                videoChatService,
                friendService);
    }

    /**
     * Unscoped: a new AppflyerReporter per request, though the singleton MetricsReporter keeps the
     * one it was built with.
     */
    @Provides
    AppflyerReporter providesAppflyerReporter(ProfileManager profileManager) {
        return new AppflyerReporter(profileManager);
    }

    @Provides @Singleton
    LocationTrackingManager provideLocationTrackingManager(GAManager gaManager, BusProvider bus) {
        return new LocationTrackingManager(gaManager, bus);
    }

    /**
     * RestConnector pairs the bus with the Retrofit RestApi built below, so its calls carry the
     * interceptor's headers.
     */
    @Singleton @Provides
    RestConnector provideRestConnector(BusProvider bus, RestApi api) {
        return new RestConnector(bus, api);
    }

    /**
     * Builds the REST client: an OkHttpClient with the shared interceptor and default timeouts, a
     * base URL taken from BuildConfigHelper, and Gson conversion. No call adapter factory is
     * added, so RestApi can use only Retrofit's built-in return types, unlike IGApi below.
     */
    @Singleton @Provides
    RestApi providesRestApi(BuildConfigHelper bch, Interceptor interceptor) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Registered as an application interceptor rather than a network one, so it runs once per
        // call before OkHttp follows redirects or retries.
        builder.interceptors().add(interceptor);

        OkHttpClient client = builder.build();

        // Retrofit rejects a base URL whose path lacks a trailing '/' with
        // IllegalArgumentException, so getApiUrl must supply one in that form.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(bch.getApiUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();

        return retrofit.create(RestApi.class);
    }

    /**
     * Singleton, so this one interceptor and its cached token are shared by every RestApi request.
     */
    @Singleton @Provides
    Interceptor providesInterceptor() {
        return new Interceptor() {
            // Token cache: stays null until SharedPreferences first yields a non-null token, then
            // keeps that value for every later request through this interceptor.
            private String token;

            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                Request.Builder newRequest = request.newBuilder();

                addCustomHeaders(newRequest);

                // getToken runs twice here; once the cache is filled both calls return the same
                // field, but while no token is stored each call reads SharedPreferences again.
                if (getToken() != null) {
                    newRequest.addHeader("token", getToken());
                }

                return chain.proceed(newRequest.build());
            }

            // Turns the attribution query string saved in SharedPreferences into headers: each
            // key/value pair of the map from ApiUtils.getQueryMap becomes one header, and a null
            // string or null map adds nothing.
            private void addCustomHeaders(Request.Builder builder) {

                if (application != null) {
                    // Anything thrown while reading, parsing or adding is caught and dropped, so
                    // the request still proceeds; OkHttp throws for a null value or a name or
                    // value with characters it rejects, which ends the loop and keeps only the
                    // headers already added.
                    try {
                        String queryString = SharedPreferenceUtils.getAttributionQueryParameter(application.getApplicationContext());
                        if (queryString != null) {
                            final Map<String, String> queryMap = ApiUtils.getQueryMap(queryString);
                            if (queryMap != null) {
                                for (String key : queryMap.keySet()) {
                                    final String mapValue = queryMap.get(key);
                                    builder.addHeader(key, mapValue);
                                }
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            }

            private String getToken() {
                if (token == null) {
                    token = SharedPreferenceUtils.getToken(application.getApplicationContext());
                }

                return token;
            }
        };
    }

    /**
     * Singleton that takes the unscoped GAManager and AppflyerReporter, so it holds instances of
     * its own rather than ones shared with other consumers.
     */
    @Provides @Singleton
    MetricsReporter provideMetricsReporter(Application application,
                                           GAManager gaManager,
                                           ProfileManager profileManager,
                                           BusProvider bus,
                                           ConfigManager configManager,
                                           AppflyerReporter appflyerReporter) {

        return new MetricsReporter(application, gaManager, profileManager, bus, configManager, appflyerReporter);
    }

    /**
     * Picks the BuildConfigHelper through BuildConfigHelperFactory using the Application; being a
     * singleton, the same helper supplies the REST base URL when RestApi is built.
     */
    @Provides @Singleton
    BuildConfigHelper provideBulidConfigHelper() {
        return BuildConfigHelperFactory.getBuildConfigHelper(application);
    }

    @Provides @Singleton
    RecentSwipeCountManager providesRecentSwipeCountManager(ProfileManager profileManager, ThriftConnector connector, BusProvider bus, ConfigManager configManager) {
        return new RecentSwipeCountManager(profileManager, connector, bus, configManager);
    }

    @Provides @Singleton
    WorkAndEducationManager provideWorkAndEducationManager(BusProvider bus) {
        return new WorkAndEducationManager(bus);
    }

    @Provides @Singleton
    IGSettings provideIGSettings(Context context, ConfigManager configManager, ProfileManager profileManager) {
        return new IGSettings(context, configManager, profileManager);
    }

    /**
     * Shares the singleton IGSettings with IGManager, so both hold the same settings instance.
     */
    @Provides @Singleton
    IGAuthenticator provideIGAuthenticator(IGSettings igSettings) {
        return new IGAuthenticator(igSettings);
    }

    /**
     * Builds a separate Instagram client: its own OkHttpClient with 30-second connect and read
     * timeouts and without the REST interceptor, so these requests carry neither the token nor
     * attribution headers. Base URL comes from IGConstants, Gson from a default GsonBuilder, and
     * the RxJava 2 adapter lets IGApi methods return RxJava 2 types.
     */
    @Provides @Singleton
    IGApi provideIGApi() {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.connectTimeout(30L, TimeUnit.SECONDS);
        httpClient.readTimeout(30L, TimeUnit.SECONDS);

        OkHttpClient client = httpClient.build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(IGConstants.URL.INSTANCE.getIG_BASE_URL())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
        return retrofit.create(IGApi.class);
    }

    /**
     * The two mappers are created here rather than injected; because the method is a singleton
     * they are built once per component along with the IGManager.
     */
    @Provides @Singleton
    IGManager provideIGManager(ProfileManager profileManager,
                               IGSettings igSettings,
                               IGAuthenticator igAuthenticator,
                               IGApi igApi) {
        return new IGManager(profileManager, igSettings, igAuthenticator, igApi,
                new InstagramModelFirebaseMapper(), new InstagramModelJsonMapper());
    }

    @Provides
    @Singleton
    DynamicAnimationsManager providesDynamicAnimationsManager() {
        return new DynamicAnimationsManager();
    }

    /**
     * Requesting this manager forces the MetricsReporter chain to be built if it has not been
     * already.
     */
    @Provides
    @Singleton
    LocalExperimentManager providesLocalExperimentManager(Context context, MetricsReporter reporter) {
        return new LocalExperimentManager(context, reporter);
    }

    @Provides
    @Singleton
    FirebaseStorageManager providesFirebaseStorageManager() {
        return new FirebaseStorageManager();
    }

    /**
     * AccountManager needs the Thrift connector, so requesting it also builds ThriftConnector and
     * every service it takes.
     */
    @Provides
    @Singleton
    AccountManager providesAccountManager(Context context, ProfileManager profileManager, ThriftConnector connector) {
        return new AccountManager(context, profileManager, connector);
    }

    @Provides
    @Singleton
    SchedulerProvider providesSchedulerProvider() {
        return new SchedulerProvider();
    }

    /**
     * Passes only the DAO from getSkuDetailsDao(), not the database itself.
     */
    @Provides
    @Singleton
    BillingRepository provideBillingRepository(Context context, AppDatabase appDatabase, BusProvider bus) {
        return new BillingRepository(context, appDatabase.getSkuDetailsDao(), bus);
    }

}
