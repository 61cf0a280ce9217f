/*
 * Assembles the app's shared object graph and hands its parts out on request. A Builder gathers
 * four modules, and its build() calls the private constructor. initialize() then creates one
 * provider per binding, each wrapped in DoubleCheck, so the first get() builds the object and
 * every later get() on that component returns the same instance. Data flows from the OkHttpClient
 * and BuildConfigHelper into the Thrift services, from those into the ThriftConnector, and from
 * the connectors and ConfigManager into ProfileManager, which most managers and reporters then
 * take. The expose methods return those cached instances, and inject() fills an Application's
 * fields from them.
 */
package com.solrolor.bonbon;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.solrolor.SchedulerProvider;
import com.solrolor.account.AccountManager;
import com.solrolor.api.RestConnector;
import com.solrolor.api.ThriftConnector;
import com.solrolor.billing.BillingRepository;
import com.solrolor.bonbon.common.BuildConfigHelper;
import com.solrolor.bonbon.common.api.RestApi;
import com.solrolor.bonbon.data.DataModule;
import com.solrolor.bonbon.data.DataModule_ProvideAchievementManagerFactory;
import com.solrolor.bonbon.data.DataModule_ProvideConfigManagerFactory;
import com.solrolor.bonbon.data.DataModule_ProvideFirebaseDBConfigManagerFactory;
import com.solrolor.bonbon.data.DataModule_ProvideFirebaseRemoteConfigFactory;
import com.solrolor.bonbon.data.DataModule_ProvideInvitesManagerFactory;
import com.solrolor.bonbon.data.DataModule_ProvideLimitLikeManagerFactory;
import com.solrolor.bonbon.data.DataModule_ProvideProfileCompletionManagerFactory;
import com.solrolor.bonbon.data.DataModule_ProvideProfileFillManagerFactory;
import com.solrolor.bonbon.data.DataModule_ProvideRatePhotoManagerFactory;
import com.solrolor.bonbon.data.DataModule_ProvideRemoteSettingsManagerFactory;
import com.solrolor.bonbon.data.DataModule_ProvideSubscriptionManagerFactory;
import com.solrolor.bonbon.data.DataModule_ProvidesFirebaseProfileInfoLabelRepositoryFactory;
import com.solrolor.bonbon.data.DataModule_ProvidesProfileInfoLabelManagerFactory;
import com.solrolor.bonbon.data.DataModule_ProvidesProfileManagerFactory;
import com.solrolor.bonbon.data.DataModule_ProvidesThriftUserLabelsRepositoryFactory;
import com.solrolor.bonbon.data.ThriftModule;
import com.solrolor.bonbon.data.ThriftModule_ProvidesAchievementServiceFactory;
import com.solrolor.bonbon.data.ThriftModule_ProvidesBillingServiceFactory;
import com.solrolor.bonbon.data.ThriftModule_ProvidesBinaryObjectServiceFactory;
import com.solrolor.bonbon.data.ThriftModule_ProvidesBoostServiceFactory;
import com.solrolor.bonbon.data.ThriftModule_ProvidesCardServiceFactory;
import com.solrolor.bonbon.data.ThriftModule_ProvidesClaimsServiceFactory;
import com.solrolor.bonbon.data.ThriftModule_ProvidesDailyPickServiceFactory;
import com.solrolor.bonbon.data.ThriftModule_ProvidesFlitsServiceFactory;
import com.solrolor.bonbon.data.ThriftModule_ProvidesFriendServiceFactory;
import com.solrolor.bonbon.data.ThriftModule_ProvidesGiftServiceFactory;
import com.solrolor.bonbon.data.ThriftModule_ProvidesGroupChatServiceFactory;
import com.solrolor.bonbon.data.ThriftModule_ProvidesNPSMeasurementServiceFactory;
import com.solrolor.bonbon.data.ThriftModule_ProvidesOfflineSubscriptionServiceFactory;
import com.solrolor.bonbon.data.ThriftModule_ProvidesOkHttpClientFactory;
import com.solrolor.bonbon.data.ThriftModule_ProvidesPaymentDonnaServiceFactory;
import com.solrolor.bonbon.data.ThriftModule_ProvidesPaymentGoogleServiceFactory;
import com.solrolor.bonbon.data.ThriftModule_ProvidesPaymentInternalServiceFactory;
import com.solrolor.bonbon.data.ThriftModule_ProvidesPaymentServiceFactory;
import com.solrolor.bonbon.data.ThriftModule_ProvidesQuestionsServiceFactory;
import com.solrolor.bonbon.data.ThriftModule_ProvidesRegionRatingServiceFactory;
import com.solrolor.bonbon.data.ThriftModule_ProvidesRegistrationServiceFactory;
import com.solrolor.bonbon.data.ThriftModule_ProvidesSearchServiceFactory;
import com.solrolor.bonbon.data.ThriftModule_ProvidesSettingsServiceFactory;
import com.solrolor.bonbon.data.ThriftModule_ProvidesStatisticServiceFactory;
import com.solrolor.bonbon.data.ThriftModule_ProvidesUserLabelsServiceFactory;
import com.solrolor.bonbon.data.ThriftModule_ProvidesUserServiceFactory;
import com.solrolor.bonbon.data.ThriftModule_ProvidesVideoChatServiceFactory;
import com.solrolor.bonbon.data.managers.AchievementManager;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.DynamicAnimationsManager;
import com.solrolor.bonbon.data.managers.FirebaseDBConfigManager;
import com.solrolor.bonbon.data.managers.InvitesManager;
import com.solrolor.bonbon.data.managers.LocationTrackingManager;
import com.solrolor.bonbon.data.managers.NotificationGroupManager;
import com.solrolor.bonbon.data.managers.ProfileCompletionManager;
import com.solrolor.bonbon.data.managers.ProfileFillManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.RatePhotoManager;
import com.solrolor.bonbon.data.managers.RecentSwipeCountManager;
import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.bonbon.data.managers.WorkAndEducationManager;
import com.solrolor.bonbon.data.managers.firebasestorage.FirebaseStorageManager;
import com.solrolor.bonbon.limitlike.LimitLikeManager;
import com.solrolor.bonbon.room.AppDatabase;
import com.solrolor.bonbon.room.CommonOrmService;
import com.solrolor.bonbon.room.PersistenceModule;
import com.solrolor.bonbon.room.PersistenceModule_ProvideAppDatabaseFactory;
import com.solrolor.bonbon.room.PersistenceModule_ProvideCommonOrmServiceFactory;
import com.solrolor.bus.BusProvider;
import com.solrolor.ig.IGApi;
import com.solrolor.ig.IGAuthenticator;
import com.solrolor.ig.IGManager;
import com.solrolor.ig.IGSettings;
import com.solrolor.localexperiment.LocalExperimentManager;
import com.solrolor.profileinfolabel.ProfileInfoLabelManager;
import com.solrolor.profileinfolabel.repository.FirebaseProfileInfoLabelRepository;
import com.solrolor.remotesettings.RemoteSettingsManager;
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
import com.solrolor.userlabels.ThriftUserLabelsRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Each provider field below is assigned once, inside initialize(), and never reassigned, so the
 * objects the component hands out stay fixed for its lifetime. The order in which the fields are
 * declared has no effect; only the order of the assignments in initialize() matters.
 */
public final class DaggerSolrolorComponent implements SolrolorComponent {
  /**
   * Declared first but assigned only after the REST chain in initialize(). What counts is that the
   * assignment still comes before the first line that passes this field as an argument.
   */
  private Provider<Application> provideApplicationProvider;

  private Provider<GAManager> provideGAManagerProvider;

  private Provider<BuildConfigHelper> provideBulidConfigHelperProvider;

  /**
   * Only the RestApi provider receives this interceptor provider. The OkHttpClient factory used
   * for the Thrift services is created from the Thrift module alone and is not handed this
   * provider.
   */
  private Provider<Interceptor> providesInterceptorProvider;

  private Provider<RestApi> providesRestApiProvider;

  private Provider<RestConnector> provideRestConnectorProvider;

  private Provider<BusProvider> providesBusProvider;

  private Provider<Context> provideContextProvider;

  /**
   * One cached client per component. Every Thrift service provider below is created with this same
   * provider, so whenever any of them asks it for a client, they receive the same instance.
   */
  private Provider<OkHttpClient> providesOkHttpClientProvider;

  private Provider<UserService> providesUserServiceProvider;

  private Provider<SearchService> providesSearchServiceProvider;

  private Provider<BillingService> providesBillingServiceProvider;

  private Provider<GroupChatService> providesGroupChatServiceProvider;

  private Provider<GiftService> providesGiftServiceProvider;

  private Provider<SettingsService> providesSettingsServiceProvider;

  /**
   * Typed as FlirtService and wired through ThriftModule_ProvidesFlitsServiceFactory in
   * initialize(). That is the factory to look at when changing how this service is built.
   */
  private Provider<FlirtService> providesFlitsServiceProvider;

  private Provider<RegistrationService> providesRegistrationServiceProvider;

  private Provider<AchievementService> providesAchievementServiceProvider;

  private Provider<BinaryObjectService> providesBinaryObjectServiceProvider;

  private Provider<CardService> providesCardServiceProvider;

  private Provider<RegionRatingService> providesRegionRatingServiceProvider;

  private Provider<QuestionService> providesQuestionsServiceProvider;

  /**
   * Typed as RewardService, yet wired through ThriftModule_ProvidesClaimsServiceFactory in
   * initialize(). Search for that factory name, not the type, when tracing how this service is
   * built.
   */
  private Provider<RewardService> providesClaimsServiceProvider;

  private Provider<PaymentGoogleService> providesPaymentGoogleServiceProvider;

  private Provider<PaymentInternalService> providesPaymentInternalServiceProvider;

  private Provider<PaymentService> providesPaymentServiceProvider;

  private Provider<StatisticService> providesStatisticServiceProvider;

  private Provider<DailyPickService> providesDailyPickServiceProvider;

  private Provider<BoostService> providesBoostServiceProvider;

  private Provider<NPSMeasurementService> providesNPSMeasurementServiceProvider;

  private Provider<OfflineSubscriptionService> providesOfflineSubscriptionServiceProvider;

  private Provider<UserLabelsService> providesUserLabelsServiceProvider;

  private Provider<PaymentDonnaService> providesPaymentDonnaServiceProvider;

  private Provider<VideoChatService> providesVideoChatServiceProvider;

  private Provider<FriendService> providesFriendServiceProvider;

  /**
   * Bundles the context, bus, BuildConfigHelper and all the Thrift service providers into one
   * object. Several managers (profile, recent swipe, subscription, achievement, invites, account,
   * user labels) take this connector rather than individual service providers.
   */
  private Provider<ThriftConnector> provideThriftConnectorProvider;

  private Provider<AppflyerReporter> providesAppflyerReporterProvider;

  private Provider<MetricsReporter> provideMetricsReporterProvider;

  private Provider<RecentSwipeCountManager> providesRecentSwipeCountManagerProvider;

  /**
   * Built from the Application and consumed only by ConfigManager in the shown wiring.
   */
  private Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfigProvider;

  private Provider<ConfigManager> provideConfigManagerProvider;

  /**
   * ProfileManager is the hub of the graph. Among others, the Appflyer and metrics reporters,
   * subscription, rate-photo, achievement, invites, IG, profile-fill, profile-completion, account
   * and label bindings all take this provider.
   */
  private Provider<ProfileManager> providesProfileManagerProvider;

  /**
   * One database object per component. Both BillingRepository and CommonOrmService receive this
   * provider, so they share the same database instance.
   */
  private Provider<AppDatabase> provideAppDatabaseProvider;

  private Provider<BillingRepository> provideBillingRepositoryProvider;

  private Provider<CommonOrmService> provideCommonOrmServiceProvider;

  private Provider<NotificationGroupManager> provideNotificationGroupManagerProvider;

  private Provider<SubscriptionManager> provideSubscriptionManagerProvider;

  /**
   * Sits between ProfileManager and the reporters on one side and LimitLikeManager and
   * RemoteSettingsManager on the other. Both of those managers take this provider as an input.
   */
  private Provider<FirebaseDBConfigManager> provideFirebaseDBConfigManagerProvider;

  private Provider<LimitLikeManager> provideLimitLikeManagerProvider;

  private Provider<LocationTrackingManager> provideLocationTrackingManagerProvider;

  private Provider<RatePhotoManager> provideRatePhotoManagerProvider;

  private Provider<AchievementManager> provideAchievementManagerProvider;

  private Provider<InvitesManager> provideInvitesManagerProvider;

  /**
   * IGSettings feeds both IGAuthenticator and IGManager, so the settings object is shared by the
   * authenticator and the manager that also uses it.
   */
  private Provider<IGSettings> provideIGSettingsProvider;

  private Provider<IGAuthenticator> provideIGAuthenticatorProvider;

  private Provider<IGApi> provideIGApiProvider;

  private Provider<IGManager> provideIGManagerProvider;

  private Provider<WorkAndEducationManager> provideWorkAndEducationManagerProvider;

  private Provider<DynamicAnimationsManager> providesDynamicAnimationsManagerProvider;

  private Provider<LocalExperimentManager> providesLocalExperimentManagerProvider;

  private Provider<RemoteSettingsManager> provideRemoteSettingsManagerProvider;

  private Provider<ProfileFillManager> provideProfileFillManagerProvider;

  private Provider<ProfileCompletionManager> provideProfileCompletionManagerProvider;

  private Provider<FirebaseStorageManager> providesFirebaseStorageManagerProvider;

  private Provider<AccountManager> providesAccountManagerProvider;

  private Provider<SchedulerProvider> providesSchedulerProvider;

  private Provider<ThriftUserLabelsRepository> providesThriftUserLabelsRepositoryProvider;

  private Provider<FirebaseProfileInfoLabelRepository> providesFirebaseProfileInfoLabelRepositoryProvider;

  /**
   * Combines ProfileManager with the Thrift and Firebase label repositories declared just above.
   */
  private Provider<ProfileInfoLabelManager> providesProfileInfoLabelManagerProvider;

  /**
   * Private so that only Builder.build() can create a component. That guarantees all four module
   * fields are non-null before initialize() reads them.
   */
  private DaggerSolrolorComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for building a component: set the SolrolorModule on the returned Builder, then
   * call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wires every binding in dependency order. Each factory receives the provider fields it needs,
   * so any field passed as an argument must already be assigned above that line; otherwise the
   * factory would be handed null. DoubleCheck defers calling the wrapped factory until the first
   * get(), so the objects themselves are built later, on demand.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These four bindings take nothing but the module, so they have no ordering constraint and can
    // come first.
    this.provideGAManagerProvider = DoubleCheck.provider(SolrolorModule_ProvideGAManagerFactory.create(builder.solrolorModule));
    this.provideContextProvider = DoubleCheck.provider(SolrolorModule_ProvideContextFactory.create(builder.solrolorModule));
    this.providesBusProvider = DoubleCheck.provider(SolrolorModule_ProvidesBusProviderFactory.create(builder.solrolorModule));
    this.provideBulidConfigHelperProvider = DoubleCheck.provider(SolrolorModule_ProvideBulidConfigHelperFactory.create(builder.solrolorModule));
    // Must be assigned before the Thrift service lines that follow, because each of them is
    // created with this field as an argument.
    this.providesOkHttpClientProvider = DoubleCheck.provider(ThriftModule_ProvidesOkHttpClientFactory.create(builder.thriftModule));
    // Each Thrift service is created from the shared OkHttpClient and BuildConfigHelper providers.
    // Because both are DoubleCheck-wrapped, every service that asks them receives the same client
    // and helper instances.
    this.providesUserServiceProvider = DoubleCheck.provider(ThriftModule_ProvidesUserServiceFactory.create(builder.thriftModule, providesOkHttpClientProvider, provideBulidConfigHelperProvider));
    this.providesSearchServiceProvider = DoubleCheck.provider(ThriftModule_ProvidesSearchServiceFactory.create(builder.thriftModule, providesOkHttpClientProvider, provideBulidConfigHelperProvider));
    this.providesBillingServiceProvider = DoubleCheck.provider(ThriftModule_ProvidesBillingServiceFactory.create(builder.thriftModule, providesOkHttpClientProvider, provideBulidConfigHelperProvider));
    this.providesGroupChatServiceProvider = DoubleCheck.provider(ThriftModule_ProvidesGroupChatServiceFactory.create(builder.thriftModule, providesOkHttpClientProvider, provideBulidConfigHelperProvider));
    this.providesGiftServiceProvider = DoubleCheck.provider(ThriftModule_ProvidesGiftServiceFactory.create(builder.thriftModule, providesOkHttpClientProvider, provideBulidConfigHelperProvider));
    this.providesSettingsServiceProvider = DoubleCheck.provider(ThriftModule_ProvidesSettingsServiceFactory.create(builder.thriftModule, providesOkHttpClientProvider, provideBulidConfigHelperProvider));
    this.providesFlitsServiceProvider = DoubleCheck.provider(ThriftModule_ProvidesFlitsServiceFactory.create(builder.thriftModule, providesOkHttpClientProvider, provideBulidConfigHelperProvider));
    this.providesRegistrationServiceProvider = DoubleCheck.provider(ThriftModule_ProvidesRegistrationServiceFactory.create(builder.thriftModule, providesOkHttpClientProvider, provideBulidConfigHelperProvider));
    this.providesAchievementServiceProvider = DoubleCheck.provider(ThriftModule_ProvidesAchievementServiceFactory.create(builder.thriftModule, providesOkHttpClientProvider, provideBulidConfigHelperProvider));
    this.providesBinaryObjectServiceProvider = DoubleCheck.provider(ThriftModule_ProvidesBinaryObjectServiceFactory.create(builder.thriftModule, providesOkHttpClientProvider, provideBulidConfigHelperProvider));
    this.providesCardServiceProvider = DoubleCheck.provider(ThriftModule_ProvidesCardServiceFactory.create(builder.thriftModule, providesOkHttpClientProvider, provideBulidConfigHelperProvider));
    this.providesRegionRatingServiceProvider = DoubleCheck.provider(ThriftModule_ProvidesRegionRatingServiceFactory.create(builder.thriftModule, providesOkHttpClientProvider, provideBulidConfigHelperProvider));
    this.providesQuestionsServiceProvider = DoubleCheck.provider(ThriftModule_ProvidesQuestionsServiceFactory.create(builder.thriftModule, providesOkHttpClientProvider, provideBulidConfigHelperProvider));
    this.providesClaimsServiceProvider = DoubleCheck.provider(ThriftModule_ProvidesClaimsServiceFactory.create(builder.thriftModule, providesOkHttpClientProvider, provideBulidConfigHelperProvider));
    this.providesPaymentGoogleServiceProvider = DoubleCheck.provider(ThriftModule_ProvidesPaymentGoogleServiceFactory.create(builder.thriftModule, providesOkHttpClientProvider, provideBulidConfigHelperProvider));
    this.providesPaymentInternalServiceProvider = DoubleCheck.provider(ThriftModule_ProvidesPaymentInternalServiceFactory.create(builder.thriftModule, providesOkHttpClientProvider, provideBulidConfigHelperProvider));
    this.providesPaymentServiceProvider = DoubleCheck.provider(ThriftModule_ProvidesPaymentServiceFactory.create(builder.thriftModule, providesOkHttpClientProvider, provideBulidConfigHelperProvider));
    this.providesStatisticServiceProvider = DoubleCheck.provider(ThriftModule_ProvidesStatisticServiceFactory.create(builder.thriftModule, providesOkHttpClientProvider, provideBulidConfigHelperProvider));
    this.providesDailyPickServiceProvider = DoubleCheck.provider(ThriftModule_ProvidesDailyPickServiceFactory.create(builder.thriftModule, providesOkHttpClientProvider, provideBulidConfigHelperProvider));
    this.providesBoostServiceProvider = DoubleCheck.provider(ThriftModule_ProvidesBoostServiceFactory.create(builder.thriftModule, providesOkHttpClientProvider, provideBulidConfigHelperProvider));
    this.providesNPSMeasurementServiceProvider = DoubleCheck.provider(ThriftModule_ProvidesNPSMeasurementServiceFactory.create(builder.thriftModule, providesOkHttpClientProvider, provideBulidConfigHelperProvider));
    this.providesOfflineSubscriptionServiceProvider = DoubleCheck.provider(ThriftModule_ProvidesOfflineSubscriptionServiceFactory.create(builder.thriftModule, providesOkHttpClientProvider, provideBulidConfigHelperProvider));
    this.providesUserLabelsServiceProvider = DoubleCheck.provider(ThriftModule_ProvidesUserLabelsServiceFactory.create(builder.thriftModule, providesOkHttpClientProvider, provideBulidConfigHelperProvider));
    this.providesPaymentDonnaServiceProvider = DoubleCheck.provider(ThriftModule_ProvidesPaymentDonnaServiceFactory.create(builder.thriftModule, providesOkHttpClientProvider, provideBulidConfigHelperProvider));
    this.providesVideoChatServiceProvider = DoubleCheck.provider(ThriftModule_ProvidesVideoChatServiceFactory.create(builder.thriftModule, providesOkHttpClientProvider, provideBulidConfigHelperProvider));
    this.providesFriendServiceProvider = DoubleCheck.provider(ThriftModule_ProvidesFriendServiceFactory.create(builder.thriftModule, providesOkHttpClientProvider, provideBulidConfigHelperProvider));
    // Takes the context, bus and BuildConfigHelper plus all twenty-six Thrift service providers
    // assigned above, passed positionally. Any service provider passed here has to be assigned on
    // a line before this one.
    this.provideThriftConnectorProvider = DoubleCheck.provider(SolrolorModule_ProvideThriftConnectorFactory.create(builder.solrolorModule, provideContextProvider, providesBusProvider, provideBulidConfigHelperProvider, providesUserServiceProvider, providesSearchServiceProvider, providesBillingServiceProvider, providesGroupChatServiceProvider, providesGiftServiceProvider, providesSettingsServiceProvider, providesFlitsServiceProvider, providesRegistrationServiceProvider, providesAchievementServiceProvider, providesBinaryObjectServiceProvider, providesCardServiceProvider, providesRegionRatingServiceProvider, providesQuestionsServiceProvider, providesClaimsServiceProvider, providesPaymentGoogleServiceProvider, providesPaymentInternalServiceProvider, providesPaymentServiceProvider, providesStatisticServiceProvider, providesDailyPickServiceProvider, providesBoostServiceProvider, providesNPSMeasurementServiceProvider, providesOfflineSubscriptionServiceProvider, providesUserLabelsServiceProvider, providesPaymentDonnaServiceProvider, providesVideoChatServiceProvider, providesFriendServiceProvider));
    // The REST side is a separate chain: the interceptor and BuildConfigHelper feed RestApi, and
    // RestApi plus the bus feed RestConnector. These three lines must keep this order.
    this.providesInterceptorProvider = DoubleCheck.provider(SolrolorModule_ProvidesInterceptorFactory.create(builder.solrolorModule));
    this.providesRestApiProvider = DoubleCheck.provider(SolrolorModule_ProvidesRestApiFactory.create(builder.solrolorModule, provideBulidConfigHelperProvider, providesInterceptorProvider));
    this.provideRestConnectorProvider = DoubleCheck.provider(SolrolorModule_ProvideRestConnectorFactory.create(builder.solrolorModule, providesBusProvider, providesRestApiProvider));
    // Assigned just before its first consumer, the Firebase remote config binding. The metrics
    // reporter, database, Firebase DB config and remote settings bindings take it later.
    this.provideApplicationProvider = DoubleCheck.provider(SolrolorModule_ProvideApplicationFactory.create(builder.solrolorModule));
    // ConfigManager takes the bus and this remote config, so remote config must be set first.
    // ConfigManager in turn has to precede ProfileManager, IGSettings, the subscription manager
    // and others that take it.
    this.provideFirebaseRemoteConfigProvider = DoubleCheck.provider(DataModule_ProvideFirebaseRemoteConfigFactory.create(builder.dataModule, provideApplicationProvider));
    this.provideConfigManagerProvider = DoubleCheck.provider(DataModule_ProvideConfigManagerFactory.create(builder.dataModule, providesBusProvider, provideFirebaseRemoteConfigProvider));
    // ProfileManager needs both connectors and ConfigManager. That is why it is wired only after
    // the Thrift, REST and config chains above.
    this.providesProfileManagerProvider = DoubleCheck.provider(DataModule_ProvidesProfileManagerFactory.create(builder.dataModule, provideContextProvider, providesBusProvider, provideGAManagerProvider, provideThriftConnectorProvider, provideRestConnectorProvider, provideConfigManagerProvider, provideBulidConfigHelperProvider));
    // AppflyerReporter takes ProfileManager, and MetricsReporter on the next line takes
    // AppflyerReporter, so these three assignments form a chain that must stay in this order.
    this.providesAppflyerReporterProvider = DoubleCheck.provider(SolrolorModule_ProvidesAppflyerReporterFactory.create(builder.solrolorModule, providesProfileManagerProvider));
    this.provideMetricsReporterProvider = DoubleCheck.provider(SolrolorModule_ProvideMetricsReporterFactory.create(builder.solrolorModule, provideApplicationProvider, provideGAManagerProvider, providesProfileManagerProvider, providesBusProvider, provideConfigManagerProvider, providesAppflyerReporterProvider));
    // Draws on ProfileManager, ThriftConnector, the bus and ConfigManager, all assigned above.
    this.providesRecentSwipeCountManagerProvider = DoubleCheck.provider(SolrolorModule_ProvidesRecentSwipeCountManagerFactory.create(builder.solrolorModule, providesProfileManagerProvider, provideThriftConnectorProvider, providesBusProvider, provideConfigManagerProvider));
    // The database is built from the Application. BillingRepository and CommonOrmService each take
    // this same provider, which is why it precedes both.
    this.provideAppDatabaseProvider = DoubleCheck.provider(PersistenceModule_ProvideAppDatabaseFactory.create(builder.persistenceModule, provideApplicationProvider));
    this.provideBillingRepositoryProvider = DoubleCheck.provider(SolrolorModule_ProvideBillingRepositoryFactory.create(builder.solrolorModule, provideContextProvider, provideAppDatabaseProvider, providesBusProvider));
    this.provideCommonOrmServiceProvider = DoubleCheck.provider(PersistenceModule_ProvideCommonOrmServiceFactory.create(builder.persistenceModule, provideAppDatabaseProvider));
    // Takes nothing but the module.
    this.provideNotificationGroupManagerProvider = DoubleCheck.provider(SolrolorModule_ProvideNotificationGroupManagerFactory.create(builder.solrolorModule));
    // Needs the ThriftConnector, ProfileManager, bus and ConfigManager, so it cannot move above
    // line ProfileManager's assignment.
    this.provideSubscriptionManagerProvider = DoubleCheck.provider(DataModule_ProvideSubscriptionManagerFactory.create(builder.dataModule, provideThriftConnectorProvider, providesProfileManagerProvider, providesBusProvider, provideConfigManagerProvider));
    // Must come before LimitLikeManager and RemoteSettingsManager, both of which take this
    // provider.
    this.provideFirebaseDBConfigManagerProvider = DoubleCheck.provider(DataModule_ProvideFirebaseDBConfigManagerFactory.create(builder.dataModule, provideApplicationProvider, providesBusProvider, providesProfileManagerProvider, providesAppflyerReporterProvider));
    this.provideLimitLikeManagerProvider = DoubleCheck.provider(DataModule_ProvideLimitLikeManagerFactory.create(builder.dataModule, provideContextProvider, provideFirebaseDBConfigManagerProvider));
    this.provideLocationTrackingManagerProvider = DoubleCheck.provider(SolrolorModule_ProvideLocationTrackingManagerFactory.create(builder.solrolorModule, provideGAManagerProvider, providesBusProvider));
    this.provideRatePhotoManagerProvider = DoubleCheck.provider(DataModule_ProvideRatePhotoManagerFactory.create(builder.dataModule, providesProfileManagerProvider, providesBusProvider));
    this.provideAchievementManagerProvider = DoubleCheck.provider(DataModule_ProvideAchievementManagerFactory.create(builder.dataModule, providesBusProvider, provideThriftConnectorProvider, providesProfileManagerProvider));
    // Takes MetricsReporter, so it relies on the reporter chain above already being assigned.
    this.provideInvitesManagerProvider = DoubleCheck.provider(DataModule_ProvideInvitesManagerFactory.create(builder.dataModule, providesProfileManagerProvider, providesBusProvider, provideThriftConnectorProvider, provideMetricsReporterProvider));
    // IG chain: IGSettings feeds IGAuthenticator, and IGManager takes settings, authenticator and
    // IGApi. IGApi needs only the module, so it only has to precede IGManager.
    this.provideIGSettingsProvider = DoubleCheck.provider(SolrolorModule_ProvideIGSettingsFactory.create(builder.solrolorModule, provideContextProvider, provideConfigManagerProvider, providesProfileManagerProvider));
    this.provideIGAuthenticatorProvider = DoubleCheck.provider(SolrolorModule_ProvideIGAuthenticatorFactory.create(builder.solrolorModule, provideIGSettingsProvider));
    this.provideIGApiProvider = DoubleCheck.provider(SolrolorModule_ProvideIGApiFactory.create(builder.solrolorModule));
    this.provideIGManagerProvider = DoubleCheck.provider(SolrolorModule_ProvideIGManagerFactory.create(builder.solrolorModule, providesProfileManagerProvider, provideIGSettingsProvider, provideIGAuthenticatorProvider, provideIGApiProvider));
    this.provideWorkAndEducationManagerProvider = DoubleCheck.provider(SolrolorModule_ProvideWorkAndEducationManagerFactory.create(builder.solrolorModule, providesBusProvider));
    this.providesDynamicAnimationsManagerProvider = DoubleCheck.provider(SolrolorModule_ProvidesDynamicAnimationsManagerFactory.create(builder.solrolorModule));
    // Also takes MetricsReporter, alongside the context.
    this.providesLocalExperimentManagerProvider = DoubleCheck.provider(SolrolorModule_ProvidesLocalExperimentManagerFactory.create(builder.solrolorModule, provideContextProvider, provideMetricsReporterProvider));
    // Depends on the Firebase DB config manager assigned earlier, not on ConfigManager.
    this.provideRemoteSettingsManagerProvider = DoubleCheck.provider(DataModule_ProvideRemoteSettingsManagerFactory.create(builder.dataModule, provideApplicationProvider, provideFirebaseDBConfigManagerProvider));
    this.provideProfileFillManagerProvider = DoubleCheck.provider(DataModule_ProvideProfileFillManagerFactory.create(builder.dataModule, provideConfigManagerProvider, providesProfileManagerProvider, provideContextProvider));
    this.provideProfileCompletionManagerProvider = DoubleCheck.provider(DataModule_ProvideProfileCompletionManagerFactory.create(builder.dataModule, providesProfileManagerProvider, provideContextProvider));
    this.providesFirebaseStorageManagerProvider = DoubleCheck.provider(SolrolorModule_ProvidesFirebaseStorageManagerFactory.create(builder.solrolorModule));
    // AccountManager takes the context, ProfileManager and ThriftConnector, all assigned above.
    this.providesAccountManagerProvider = DoubleCheck.provider(SolrolorModule_ProvidesAccountManagerFactory.create(builder.solrolorModule, provideContextProvider, providesProfileManagerProvider, provideThriftConnectorProvider));
    this.providesSchedulerProvider = DoubleCheck.provider(SolrolorModule_ProvidesSchedulerProviderFactory.create(builder.solrolorModule));
    // The two label repositories must be assigned before ProfileInfoLabelManager, which combines
    // them with ProfileManager.
    this.providesThriftUserLabelsRepositoryProvider = DoubleCheck.provider(DataModule_ProvidesThriftUserLabelsRepositoryFactory.create(builder.dataModule, providesProfileManagerProvider, provideThriftConnectorProvider));
    this.providesFirebaseProfileInfoLabelRepositoryProvider = DoubleCheck.provider(DataModule_ProvidesFirebaseProfileInfoLabelRepositoryFactory.create(builder.dataModule, provideConfigManagerProvider));
    this.providesProfileInfoLabelManagerProvider = DoubleCheck.provider(DataModule_ProvidesProfileInfoLabelManagerFactory.create(builder.dataModule, providesProfileManagerProvider, providesThriftUserLabelsRepositoryProvider, providesFirebaseProfileInfoLabelRepositoryProvider));
  }

  /**
   * The Application passed in is the object whose fields get set; this component neither creates
   * nor stores it. Calling inject twice sets the same cached instances again.
   */
  @Override
  public void inject(Application application) {
    injectApplication(application);
  }

  /**
   * Like every expose method below, this returns the component's cached instance: the first call
   * builds it through the factory wired in initialize(), and later calls return that same object.
   */
  @Override
  public Context exposeContext() {
    return provideContextProvider.get();
  }

  @Override
  public BillingRepository exposeBillingRepository() {
    // BillingRepository shares the database object with CommonOrmService, since both were wired
    // with the same AppDatabase provider.
    return provideBillingRepositoryProvider.get();
  }

  @Override
  public ProfileManager exposeProfileManager() {
    // The first call can set off construction of much of the graph, since this provider holds the
    // connector, config and helper providers as its inputs.
    return providesProfileManagerProvider.get();
  }

  @Override
  public MetricsReporter exposeMetricesReporter() {
    // Returns the reporter built from the Application, GA manager, ProfileManager, bus,
    // ConfigManager and AppflyerReporter providers. Application.inject receives this same
    // instance.
    return provideMetricsReporterProvider.get();
  }

  @Override
  public CommonOrmService exposeCommonOrmService() {
    return provideCommonOrmServiceProvider.get();
  }

  @Override
  public ThriftConnector exposeThriftConnector() {
    // Returns the connector wired into ProfileManager and the other managers that were given the
    // same provider.
    return provideThriftConnectorProvider.get();
  }

  @Override
  public NotificationGroupManager exposeNotificationGroupManager() {
    return provideNotificationGroupManagerProvider.get();
  }

  @Override
  public SubscriptionManager exposeSubscriptionManager() {
    // Returns the instance built from the connector, ProfileManager, bus and ConfigManager
    // providers.
    return provideSubscriptionManagerProvider.get();
  }

  @Override
  public FirebaseDBConfigManager exposeFirebaseDBConfigManager() {
    return provideFirebaseDBConfigManagerProvider.get();
  }

  @Override
  public ConfigManager exposeConfigManager() {
    return provideConfigManagerProvider.get();
  }

  @Override
  public LimitLikeManager exposeLimitLikeManager() {
    // Backed by the Firebase DB config manager provider, so the first call here may also build
    // that manager.
    return provideLimitLikeManagerProvider.get();
  }

  @Override
  public LocationTrackingManager exposeLocationTrackingManager() {
    return provideLocationTrackingManagerProvider.get();
  }

  @Override
  public AppflyerReporter exposeAppflyerReporter() {
    // Same AppflyerReporter instance that MetricsReporter and the Firebase DB config manager were
    // wired with.
    return providesAppflyerReporterProvider.get();
  }

  @Override
  public RatePhotoManager exposeRatePhotoManager() {
    return provideRatePhotoManagerProvider.get();
  }

  @Override
  public RestConnector exposeRestConnector() {
    // Returns the end of the interceptor-to-RestApi chain; its instance is also an input of
    // ProfileManager.
    return provideRestConnectorProvider.get();
  }

  @Override
  public RecentSwipeCountManager exposeRecentSwipeCountManager() {
    return providesRecentSwipeCountManagerProvider.get();
  }

  @Override
  public AchievementManager exposeAchievementManager() {
    return provideAchievementManagerProvider.get();
  }

  @Override
  public BusProvider exposeBusProvider() {
    return providesBusProvider.get();
  }

  @Override
  public GAManager exposeGAManager() {
    return provideGAManagerProvider.get();
  }

  @Override
  public BuildConfigHelper exposeBuildConfigHelper() {
    return provideBulidConfigHelperProvider.get();
  }

  @Override
  public Application exposeApplication() {
    // Returns the Application from the module's binding, not the object passed to inject().
    // Whether they are the same object depends on SolrolorModule.
    return provideApplicationProvider.get();
  }

  @Override
  public InvitesManager exposeInvitesManager() {
    return provideInvitesManagerProvider.get();
  }

  @Override
  public IGSettings exposeIGSettings() {
    return provideIGSettingsProvider.get();
  }

  @Override
  public IGAuthenticator exposeIGAuthenticator() {
    return provideIGAuthenticatorProvider.get();
  }

  @Override
  public IGManager exposeIGManger() {
    // Returns the manager wired from ProfileManager, IGSettings, IGAuthenticator and IGApi. The
    // settings and authenticator it holds are the ones exposed by the two methods above.
    return provideIGManagerProvider.get();
  }

  @Override
  public WorkAndEducationManager exposeWorkAndEducationManager() {
    return provideWorkAndEducationManagerProvider.get();
  }

  @Override
  public DynamicAnimationsManager exposeDynamicAnimationsManager() {
    return providesDynamicAnimationsManagerProvider.get();
  }

  @Override
  public LocalExperimentManager exposeLocalExperimentManager() {
    // Backed by the context and MetricsReporter providers.
    return providesLocalExperimentManagerProvider.get();
  }

  @Override
  public RemoteSettingsManager exposeRemoteSettingsManager() {
    // Backed by the Application and Firebase DB config manager providers.
    return provideRemoteSettingsManagerProvider.get();
  }

  @Override
  public ProfileFillManager exposeProfileFillManager() {
    return provideProfileFillManagerProvider.get();
  }

  @Override
  public ProfileCompletionManager exposeProfileCompletionManager() {
    return provideProfileCompletionManagerProvider.get();
  }

  @Override
  public FirebaseStorageManager exposeFirebaseStorageManager() {
    return providesFirebaseStorageManagerProvider.get();
  }

  @Override
  public AccountManager exposeAccountManager() {
    // Returns the instance built from the context, ProfileManager and ThriftConnector providers.
    return providesAccountManagerProvider.get();
  }

  @Override
  public SchedulerProvider exposeSchedulerProvider() {
    return providesSchedulerProvider.get();
  }

  @Override
  public ProfileInfoLabelManager exposeProfileInfoLabelManager() {
    // The first call may build both label repositories, since this manager's provider takes them
    // as inputs.
    return providesProfileInfoLabelManagerProvider.get();
  }

  @Override
  public ThriftUserLabelsRepository exposeThriftUserLabelsRepository() {
    // Same repository instance that ProfileInfoLabelManager was wired with.
    return providesThriftUserLabelsRepositoryProvider.get();
  }

  @Override
  public AppDatabase exposeAppDatabase() {
    // Same database instance that backs BillingRepository and CommonOrmService in this component.
    return provideAppDatabaseProvider.get();
  }

  /**
   * Sets seven fields on the given instance, each from its cached provider, and returns that same
   * instance. Because every provider is DoubleCheck-wrapped, the order of these calls does not
   * change which objects are injected; it only decides which get() first builds a shared
   * dependency.
   */
  private Application injectApplication(Application instance) {
    Application_MembersInjector.injectGaManager(instance, provideGAManagerProvider.get());
    Application_MembersInjector.injectProfileManager(instance, providesProfileManagerProvider.get());
    Application_MembersInjector.injectConfigManager(instance, provideConfigManagerProvider.get());
    Application_MembersInjector.injectMetricsReporter(instance, provideMetricsReporterProvider.get());
    Application_MembersInjector.injectAppflyerReporter(instance, providesAppflyerReporterProvider.get());
    Application_MembersInjector.injectBus(instance, providesBusProvider.get());
    Application_MembersInjector.injectRecentSwipeCountManager(instance, providesRecentSwipeCountManagerProvider.get());
    return instance;
  }

  /**
   * Only SolrolorModule must be supplied. The other three modules are created with their no-arg
   * constructors when left unset.
   */
  public static final class Builder {
    /**
     * Required; build() rejects a missing value.
     */
    private SolrolorModule solrolorModule;

    /**
     * No setter exists for this or the two module fields below, so the first build() fills them
     * with fresh default modules.
     */
    private ThriftModule thriftModule;

    private DataModule dataModule;

    private PersistenceModule persistenceModule;

    private Builder() {
    }

    /**
     * Rejects null immediately through Preconditions.checkNotNull, so the failure points at the
     * caller rather than surfacing later in build(). Returns this for chaining.
     */
    public Builder solrolorModule(SolrolorModule solrolorModule) {
      this.solrolorModule = Preconditions.checkNotNull(solrolorModule);
      return this;
    }

    /**
     * Returns the interface type, so callers see only SolrolorComponent's methods.
     */
    public SolrolorComponent build() {
      // A SolrolorModule cannot be defaulted, so build() fails fast with IllegalStateException when
      // it was never set.
      if (solrolorModule == null) {
        throw new IllegalStateException(SolrolorModule.class.getCanonicalName() + " must be set");
      }
      // On a second build() from the same Builder, this module is already set. The new component
      // then reuses the module objects from the first call while still getting its own cached
      // providers.
      if (thriftModule == null) {
        this.thriftModule = new ThriftModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (persistenceModule == null) {
        this.persistenceModule = new PersistenceModule();
      }
      // Each component gets its own DoubleCheck providers, so two components built from one
      // Builder cache their instances independently of each other.
      return new DaggerSolrolorComponent(this);
    }
  }
}
