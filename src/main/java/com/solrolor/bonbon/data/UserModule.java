/*
 * Builds the objects that work on one user's data: each method takes its collaborators as
 * parameters, constructs new instances and returns them, keeping no cache. Whether two consumers
 * share an instance depends on whoever calls these methods. The only state is the ProfileManager
 * given to the constructor. Methods without their own ProfileManager parameter wire that field;
 * those that declare one wire the parameter instead, because it shadows the field. The parameters
 * force a build order: MatchListManager, then ContactsManager, then GiftsManager, which feeds
 * DirectRequestManager and FlirtsManager, while ContactsManager also feeds the chat clients and
 * NotificationSender.
 */
package com.solrolor.bonbon.data;

import android.content.Context;

import com.facebook.appevents.AppEventsLogger;
import com.solrolor.SchedulerProvider;
import com.solrolor.account.AccountManager;
import com.solrolor.api.RestConnector;
import com.solrolor.api.ThriftConnector;
import com.solrolor.billing.BillingRepository;
import com.solrolor.bonbon.Application;
import com.solrolor.bonbon.LocationSettingsManager;
import com.solrolor.bonbon.chat.ChatClient;
import com.solrolor.bonbon.chat.ChatRevivedManager;
import com.solrolor.bonbon.chat.ChatService;
import com.solrolor.bonbon.chat.pubnub.PubnubChatMessageSender;
import com.solrolor.bonbon.chat.pubnub.PubnubChatRestorer;
import com.solrolor.bonbon.chat.pubnub.PubnubClient;
import com.solrolor.bonbon.chat.pubnub.PubnubConnectionManager;
import com.solrolor.bonbon.chat.pubnub.PubnubCustomMessageSender;
import com.solrolor.bonbon.chat.pubnub.PubnubHelper;
import com.solrolor.bonbon.chat.pubnub.PubnubMessageHandler;
import com.solrolor.bonbon.chat.pubnub.PubnubPresenceHandler;
import com.solrolor.bonbon.chat.pubnub.PubnubService;
import com.solrolor.bonbon.chat.xmpp.XmppConnectionManager;
import com.solrolor.bonbon.chat.xmpp.XmppService;
import com.solrolor.bonbon.common.BuildConfigHelper;
import com.solrolor.bonbon.data.managers.BoostManager;
import com.solrolor.bonbon.data.managers.ClaimManager;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.data.managers.CountryGeocodingManager;
import com.solrolor.bonbon.data.managers.DailyPickManager;
import com.solrolor.bonbon.data.managers.DirectRequestManager;
import com.solrolor.bonbon.data.managers.DynamicAnimationsManager;
import com.solrolor.bonbon.data.managers.FirebaseDBConfigManager;
import com.solrolor.bonbon.data.managers.FlirtsManager;
import com.solrolor.bonbon.data.managers.GiftsManager;
import com.solrolor.bonbon.data.managers.LikesManager;
import com.solrolor.bonbon.data.managers.LocationTrackingManager;
import com.solrolor.bonbon.data.managers.MatchListManager;
import com.solrolor.bonbon.data.managers.NotificationGroupManager;
import com.solrolor.bonbon.data.managers.PreferencesManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.QuestionsAndGuessesManager;
import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.bonbon.data.managers.TargetedCardsManager;
import com.solrolor.bonbon.data.managers.WorkAndEducationManager;
import com.solrolor.bonbon.data.managers.firebasestorage.FirebaseStorageManager;
import com.solrolor.bonbon.data.managers.model.SolrolorProfile;
import com.solrolor.bonbon.deeplink.DeeplinkMapper;
import com.solrolor.bonbon.deeplink.DeeplinkProcessor;
import com.solrolor.bonbon.deeplink.DonnaDeeplink;
import com.solrolor.bonbon.deeplink.handler.DislikeDeeplink;
import com.solrolor.bonbon.deeplink.handler.EventDeeplink;
import com.solrolor.bonbon.deeplink.handler.ExternalWebViewDeeplink;
import com.solrolor.bonbon.deeplink.handler.LikeDeeplink;
import com.solrolor.bonbon.fcm.NotificationSender;
import com.solrolor.bonbon.history.HistoryManager;
import com.solrolor.bonbon.history.HistoryProfileMapper;
import com.solrolor.bonbon.history.action.DeleteHistoryProfile;
import com.solrolor.bonbon.history.action.DownloadHistoryProfiles;
import com.solrolor.bonbon.history.action.LocalHistoryProfiles;
import com.solrolor.bonbon.like.LikeManager;
import com.solrolor.bonbon.like.LikeProfileMapper;
import com.solrolor.bonbon.like.action.DownloadLikeProfiles;
import com.solrolor.bonbon.like.action.LocalLikeProfiles;
import com.solrolor.bonbon.likedby.LikedByManager;
import com.solrolor.bonbon.likedby.LikedByProfileMapper;
import com.solrolor.bonbon.likedby.action.DownloadLikedByProfiles;
import com.solrolor.bonbon.likedby.action.LocalLikedByProfiles;
import com.solrolor.bonbon.room.AppDatabase;
import com.solrolor.bonbon.room.CommonOrmService;
import com.solrolor.bonbon.stars.StarsManager;
import com.solrolor.bonbon.stars.firestore.StarsFirestoreClient;
import com.solrolor.bonbon.stars.mapper.StarMapper;
import com.solrolor.bonbon.store.StoreLoader;
import com.solrolor.bonbon.store.StoreManager;
import com.solrolor.bonbon.store.loader.ActivePurchasesLoader;
import com.solrolor.bonbon.store.loader.GoogleProductsLoader;
import com.solrolor.bonbon.subscription.SubscriptionPurchaseResultHandler;
import com.solrolor.bonbon.tutorial.TutorialHelper;
import com.solrolor.bonbon.videochat.VideoChatManager2;
import com.solrolor.bonbon.videochat.VideoChatRepository;
import com.solrolor.bonbon.videochat.backend.VideoChatBackendItemManager;
import com.solrolor.bonbon.videochat.backend.VideoChatBackendItemMapper;
import com.solrolor.bonbon.videochat.connection.VideoChatConnectionManager;
import com.solrolor.bonbon.videochat.firestore.RTCFirestoreClient;
import com.solrolor.bonbon.videochat.message.VideoChatMessageManager;
import com.solrolor.bonbon.videochat.setttings.VideoChatPreferenceManager;
import com.solrolor.bonbon.videochat.setttings.action.DownloadPreferences;
import com.solrolor.bonbon.videochat.setttings.mapper.SharedPreferencesMapper;
import com.solrolor.bonbon.videochat.setttings.mapper.ThriftMapper;
import com.solrolor.bonbon.videochat.setttings.repository.SharedPreferencesVideoChatPreferencesRepository;
import com.solrolor.bonbon.videochat.signalling.SignallingClient;
import com.solrolor.bonbon.videochat.signalling.SignallingMapper;
import com.solrolor.bonbon.videochat.status.VideoChatStatusManager;
import com.solrolor.bonbon.videochat.webrtc.RTCClient;
import com.solrolor.bonbon.videochat.webrtc.RTCViewHelper;
import com.solrolor.bonbon.zendesk.SupportEmailSender;
import com.solrolor.bonbon.zendesk.ZendeskConfigurator;
import com.solrolor.bonbon.zendesk.ZendeskTicketCreator;
import com.solrolor.bus.BusProvider;
import com.solrolor.chatfile.ChatFileManager;
import com.solrolor.chatfile.local.CacheChatFireRepository;
import com.solrolor.chatfile.remote.FirebaseChatFileRepository;
import com.solrolor.clientinfo.ClientInfoManager;
import com.solrolor.clientinfo.action.UpdateClientInfoAction;
import com.solrolor.conversiontalent.ConversionTalentManager;
import com.solrolor.conversiontalent.ConversionTalentMapper;
import com.solrolor.helper.AppUpdateHelper;
import com.solrolor.helper.HtmlHelper;
import com.solrolor.helper.LanguageHelper;
import com.solrolor.helper.ResponsiveHelper;
import com.solrolor.homecardinfovisibility.HomeCardInfoVisibilityManager;
import com.solrolor.ig.IGManager;
import com.solrolor.nps.NPSSettings;
import com.solrolor.nps.NPSVisibilityHelper;
import com.solrolor.remotebackground.RemoteBackgroundManager;
import com.solrolor.report.AppflyerReporter;
import com.solrolor.report.GAManager;
import com.solrolor.report.MetricsReporter;
import com.solrolor.settings.FirstSessionSettings;
import com.solrolor.talent.TalentHelper;
import com.solrolor.talent.TalentManager;
import com.solrolor.targetedcards.TargetedCardsFilter;
import com.solrolor.urlprocessor.SolrolorUrlProcessor;
import com.solrolor.urlprocessor.TagProcessor;
import com.solrolor.urlprocessor.UrlProcessor;
import com.solrolor.urlprocessor.font.FontTagReplacer;
import com.solrolor.urlprocessor.preference.PreferenceTagReplacer;
import com.solrolor.urlprocessor.store.StoreStringProvider;
import com.solrolor.urlprocessor.store.StoreTagReplacer;
import com.solrolor.urlprocessor.user.UserTagReplacer;
import com.solrolor.view.newswipe.urlloader.SolrolorUrlLoader;
import com.solrolor.view.newswipe.urlloader.ViewGroupLoaderHelper;

/**
 * Provides the dependencies that work with the data of the user behind the given profile manager.
 * */
public class UserModule {
    /**
     * Set once in the constructor and never reassigned. Everything built from it reads the profile
     * through this same manager, so those objects follow whatever profile it holds at the time
     * they ask, not at the time they were built.
     */
    private final ProfileManager profileManager;

    /**
     * No null check is made, so a null manager only shows up later; for example,
     * provideSolrolorProfile would then throw a NullPointerException when it calls through the
     * field.
     */
    public UserModule(ProfileManager profileManager) {
        this.profileManager = profileManager;
    }

    /**
     * Passes the module's own profile manager third, after context and bus. ContactsManager,
     * GiftsManager, DirectRequestManager, FlirtsManager and the like and dislike deeplink handlers
     * all take a MatchListManager, so this has to be built before any of them.
     */
    MatchListManager provideMatchListManager(Context context, BusProvider busProvider, GAManager gaManager, ThriftConnector connector,
                                             LocationTrackingManager locationTrackingManager, ConfigManager configManager,
                                             CommonOrmService ormService, WorkAndEducationManager workAndEducationManager, IGManager igManager) {
        return new MatchListManager(context, busProvider, profileManager, gaManager, connector, locationTrackingManager, configManager, ormService, workAndEducationManager, igManager);
    }

    /**
     * The ProfileManager parameter hides the field, so the caller's instance is the one wired in.
     * The constructor takes the connector before the profile manager, the reverse of this method's
     * parameter order.
     */
    LocationSettingsManager providesLocationSettingsManager(Context context, ProfileManager profileManager, ThriftConnector connector) {
        return new LocationSettingsManager(context, connector, profileManager);
    }

    /**
     * Needs the LocationSettingsManager from providesLocationSettingsManager, so that method must
     * be satisfied first. The field profile manager is inserted second in the constructor, right
     * after the bus.
     */
    CountryGeocodingManager provideCountryGeocodingManager(BusProvider busProvider, LocationTrackingManager locationTrackingManager,
                                                           GAManager gaManager, ThriftConnector connector, MetricsReporter metricsReporter,
                                                           LocationSettingsManager locationSettingsManager) {
        return new CountryGeocodingManager(busProvider, profileManager, locationTrackingManager, gaManager, connector, metricsReporter,
                locationSettingsManager);
    }

    /**
     * Each call creates a new helper, chat message sender, message handler and presence handler,
     * all sharing the given contacts manager, bus and ORM service. Two PubnubClient instances
     * therefore never share these helpers. ProfileManager here is the parameter, not the field.
     */
    PubnubClient providesPubnubClient(Context context, ProfileManager profileManager, ThriftConnector connector, SchedulerProvider schedulerProvider,
                                      ConfigManager configManager, CommonOrmService ormService, ContactsManager contactsManager, BusProvider busProvider, GAManager gaManager,
                                      MetricsReporter metricsReporter, NotificationGroupManager notificationGroupManager) {
        return new PubnubClient(profileManager, connector, new PubnubHelper(context, configManager),
                new PubnubChatMessageSender(profileManager, contactsManager, ormService, metricsReporter, busProvider),
                new PubnubMessageHandler(context, profileManager, contactsManager, gaManager, busProvider, metricsReporter, ormService, notificationGroupManager),
                new PubnubPresenceHandler(contactsManager, busProvider), schedulerProvider);
    }

    /**
     * Takes two CommonOrmService values, ormService and chatOrmService, and passes them to
     * separate constructor slots; whether they are one object depends on the caller. The profile
     * manager is the module's field while myProfile is a snapshot from provideSolrolorProfile, so
     * the two can disagree if the manager's profile is replaced after that snapshot was taken.
     */
    ChatClient provideChatClient(Application application, BusProvider busProvider, SolrolorProfile myProfile, CommonOrmService ormService,
                                 ContactsManager contactsManager, GAManager gaManager, NotificationGroupManager groupManager,
                                 XmppConnectionManager xmppConnectionManager, CommonOrmService chatOrmService, MetricsReporter metricsReporter,
                                 PubnubClient pubnubClient, SchedulerProvider schedulerProvider) {
        return new ChatClient(application, busProvider, ormService, profileManager, myProfile, contactsManager, gaManager, groupManager,
                xmppConnectionManager, chatOrmService, metricsReporter, pubnubClient, schedulerProvider);
    }

    /**
     * ProfileManager is the parameter here, not the field. The XmppConnectionManager and
     * ContactsManager given here are also inputs of provideChatClient, so both consumers are wired
     * from the same kinds of objects.
     */
    XmppService provideXmppService(Context context, SolrolorProfile myProfile, CommonOrmService ormService, ProfileManager profileManager,
                                   ContactsManager contactsManager, MetricsReporter metricsReporter, BusProvider busProvider, GAManager gaManager,
                                   NotificationGroupManager groupManager, XmppConnectionManager xmppConnectionManager, ThriftConnector connector) {
        return new XmppService(context, myProfile, ormService, profileManager, contactsManager, metricsReporter, busProvider, gaManager, groupManager,
                xmppConnectionManager, connector);
    }

    /**
     * Builds its own PubnubChatMessageSender, PubnubMessageHandler and PubnubPresenceHandler
     * rather than reusing those inside a PubnubClient, so a service and a client built side by
     * side hold separate copies. PubnubConnectionManager and PubnubChatRestorer are created only
     * here. The restorer gets the same ORM service that the sender and handler are given.
     */
    PubnubService providePubnubService(Context context, ThriftConnector connector, ProfileManager profileManager, BusProvider busProvider, ContactsManager contactsManager,
                                       GAManager gaManager, MetricsReporter metricsReporter, NotificationGroupManager groupManager, CommonOrmService ormService,
                                       SchedulerProvider schedulerProvider) {
        return new PubnubService(context, busProvider,
                new PubnubConnectionManager(connector, profileManager, contactsManager, schedulerProvider),
                new PubnubChatMessageSender(profileManager, contactsManager, ormService, metricsReporter, busProvider),
                new PubnubCustomMessageSender(profileManager, contactsManager),
                new PubnubMessageHandler(context, profileManager, contactsManager, gaManager, busProvider, metricsReporter, ormService, groupManager),
                new PubnubPresenceHandler(contactsManager, busProvider), new PubnubChatRestorer(context, profileManager, ormService), schedulerProvider);
    }

    /**
     * The XmppService is the only dependency, so provideXmppService must be satisfied before this
     * can run.
     */
    ChatService provideChatService(XmppService xmppService){
        return new ChatService(xmppService);
    }

    /**
     * Depends on MatchListManager, so provideMatchListManager must run first. The field profile
     * manager goes between myProfile and the GA manager in the constructor.
     */
    ContactsManager provideContactsManager(BusProvider busProvider, CommonOrmService ormService, SolrolorProfile myProfile, GAManager gaManager,
                                           ThriftConnector connector, MetricsReporter metricsReporter, MatchListManager matchListManager) {
        return new ContactsManager(busProvider, ormService, myProfile, profileManager, gaManager, connector, metricsReporter, matchListManager);
    }

    /**
     * userId is whatever string the caller passes; provideUserId gives the decimal form, e.g.
     * "42". A GiftsManager is needed, which in turn needs ContactsManager and MatchListManager, so
     * this sits at the end of that chain. The field profile manager is placed after the match list
     * manager.
     */
    DirectRequestManager provideDirectRequestManager(BusProvider busProvider, String userId, CommonOrmService ormService, ContactsManager contactsManager,
                                                     GiftsManager giftsManager, ThriftConnector connector, MatchListManager matchListManager, StoreManager storeManager){
        return new DirectRequestManager(busProvider, userId, ormService, contactsManager, giftsManager, connector, matchListManager, profileManager, storeManager);
    }

    /**
     * Needs a ContactsManager, so it can only be built after provideContactsManager.
     * DirectRequestManager and FlirtsManager both take the result, so this must precede them.
     */
    GiftsManager provideGiftsManager(BusProvider busProvider, ContactsManager contactsManager, CommonOrmService ormService,
                                     ThriftConnector connector, String userId, MatchListManager matchListManager,
                                     ConfigManager configManager) {
        return new GiftsManager(busProvider, contactsManager, ormService, connector, userId, matchListManager,
                profileManager, configManager);
    }

    /**
     * The constructor takes restConnector before locationTrackingManager, the reverse of this
     * method's parameter list, and puts the field profile manager third. The two have different
     * types, so a swap would not compile, but same-typed arguments added later could be swapped
     * silently.
     */
    PreferencesManager providePreferencesManager(BusProvider busProvider,
                                                 CommonOrmService commonOrmService,
                                                 ThriftConnector thriftConnector,
                                                 LocationTrackingManager locationTrackingManager,
                                                 RestConnector restConnector,
                                                 MetricsReporter metricsReporter) {
        return new PreferencesManager(
                busProvider,
                commonOrmService,
                profileManager,
                thriftConnector,
                restConnector,
                locationTrackingManager,
                metricsReporter);
    }

    /**
     * Takes both ContactsManager and GiftsManager, so it comes after the whole MatchListManager,
     * ContactsManager, GiftsManager chain. userId and the field profile manager sit next to each
     * other in the constructor.
     */
    FlirtsManager provideFlirtsManager(BusProvider busProvider, ContactsManager contactsManager, CommonOrmService ormService,
                                       ThriftConnector connector, ConfigManager configManager, String userId,
                                       MatchListManager matchListManager, MetricsReporter metricsReporter,
                                       GiftsManager giftsManager) {
        return new FlirtsManager(busProvider, contactsManager, ormService, connector, configManager, userId, profileManager,
                matchListManager, metricsReporter, giftsManager);
    }

    /**
     * Uses its ProfileManager parameter rather than the field. The filter it returns is an input
     * of provideTargetedCardsManager.
     */
    TargetedCardsFilter providesTargetedCardsFilter(ProfileManager profileManager,
                                                    QuestionsAndGuessesManager questionsAndGuessesManager){
        return new TargetedCardsFilter(profileManager, questionsAndGuessesManager);
    }

    /**
     * Needs the filter from providesTargetedCardsFilter and a ClaimManager, so both must be built
     * first. The field profile manager is inserted fourth in the constructor.
     */
    TargetedCardsManager provideTargetedCardsManager(BusProvider busProvider, CommonOrmService ormService,
                                                    ThriftConnector connector, MetricsReporter metricsReporter,
                                                    TargetedCardsFilter targetedCardsFilter, ClaimManager claimManager){
        return new TargetedCardsManager(busProvider, ormService, connector, profileManager, metricsReporter, targetedCardsFilter,
                claimManager);
    }

    /**
     * Returns what the manager holds at the moment of the call. Objects that received this value,
     * such as ChatClient, XmppService and ContactsManager, keep that snapshot even if the manager
     * later holds a different profile.
     */
    SolrolorProfile provideSolrolorProfile() {
        return profileManager.getSolrolorProfile();
    }

    /**
     * The numeric user id is turned into a string, e.g. an id of 42 becomes "42". This reads the
     * profile again on every call, so it fails the same way getSolrolorProfile does when no profile
     * is loaded.
     */
    String provideUserId() {
        return String.valueOf(profileManager.getSolrolorProfile().getUserId());
    }

    /**
     * Returns a new connection manager on every call, configured only from the build config
     * helper. ChatClient and XmppService share one only if the caller hands the same instance to
     * both.
     */
    XmppConnectionManager provideXmppConnectionManager(BuildConfigHelper buildConfigHelper){
        return new XmppConnectionManager(buildConfigHelper);
    }

    /**
     * Also needed by providesTargetedCardsFilter, so it has to exist before the targeted cards
     * chain is built.
     */
    QuestionsAndGuessesManager provideQuestionsAndGuessesManager(BusProvider busProvider, ThriftConnector connector,
                                                                 ConfigManager configManager){
        return new QuestionsAndGuessesManager(busProvider, profileManager, connector, configManager);
    }

    /**
     * The field profile manager goes first, before the connector and bus. The result is an input
     * of provideTargetedCardsManager.
     */
    ClaimManager provideClaimManager(ThriftConnector connector, BusProvider busProvider) {
        return new ClaimManager(profileManager, connector, busProvider);
    }

    /**
     * Creates a new Facebook AppEventsLogger from the context on every call, so each StoreManager
     * gets its own logger. ProfileManager is the parameter, not the field. DirectRequestManager,
     * NotificationSender, UrlProcessor, StoreLoader, DonnaDeeplink and the video chat providers
     * all take a StoreManager, so it is built early.
     */
    StoreManager provideStoreManager(Context context, ProfileManager profileManager, ThriftConnector thriftConnector,
                                     AccountManager accountManager, BillingRepository billingRepository, BusProvider busProvider,
                                     MetricsReporter metricsReporter, GAManager gaManager, AppflyerReporter appflyerReporter,
                                     SchedulerProvider schedulerProvider) {
        return new StoreManager(context, profileManager, thriftConnector, accountManager, billingRepository, busProvider,
                metricsReporter, gaManager, appflyerReporter, AppEventsLogger.newLogger(context), schedulerProvider);
    }

    /**
     * Wires its ProfileManager parameter, not the field, together with the config manager and the
     * animations manager.
     */
    DailyPickManager providesDailyPickManager(ProfileManager profileManager, ThriftConnector connector,
                                              ConfigManager configManager, DynamicAnimationsManager animationsManager) {
        return new DailyPickManager(profileManager, connector, configManager, animationsManager);
    }

    /**
     * The resulting BoostManager is one of the inputs of providesSendNotification.
     */
    BoostManager providesBoostManager(ProfileManager profileManager, ThriftConnector thriftConnector) {
        return new BoostManager(profileManager, thriftConnector);
    }

    /**
     * Sits near the end of the graph: it needs ContactsManager, ChatClient, BoostManager and
     * StoreManager, so all four of those providers must succeed before a NotificationSender can be
     * built.
     */
    NotificationSender providesSendNotification(Context context, BusProvider busProvider,
                                                ProfileManager profileManager, ContactsManager contactsManager,
                                                NotificationGroupManager groupManager, CommonOrmService ormService,
                                                ConfigManager configManager, BoostManager boostManager,
                                                ChatClient chatClient, MetricsReporter metricsReporter,
                                                StoreManager storeManager) {
        return new NotificationSender(context, busProvider, profileManager, contactsManager, groupManager, ormService,
                configManager, boostManager, chatClient, metricsReporter, storeManager);
    }

    /**
     * Returns a new helper on every call. providesSolrolorUrlLoader does not use this method; it
     * creates its own LanguageHelper.
     */
    LanguageHelper provideLanguageHelper(Context context) {
        return new LanguageHelper(context);
    }

    /**
     * Uses the ProfileManager parameter. The constructor order is connector, profile manager, bus,
     * matching the parameter order.
     */
    LikesManager providesLikesManager(ThriftConnector connector, ProfileManager profileManager, BusProvider busProvider) {
        return new LikesManager(connector, profileManager, busProvider);
    }

    HomeCardInfoVisibilityManager providesCardInfoVisibilityManager(ConfigManager configManager, ProfileManager profileManager) {
        return new HomeCardInfoVisibilityManager(configManager, profileManager);
    }

    /**
     * Takes a FirebaseDBConfigManager, not the ConfigManager that most other methods here use.
     */
    TutorialHelper tutorialHelper(Context context, FirebaseDBConfigManager configManager) {
        return new TutorialHelper(context, configManager);
    }

    SubscriptionPurchaseResultHandler providesSubscriptionPurchaseResultHandler(ProfileManager profileManager, ThriftConnector thriftConnector, BusProvider busProvider) {
        return new SubscriptionPurchaseResultHandler(profileManager, thriftConnector, busProvider);
    }

    ResponsiveHelper providesResponsiveHelper() {
        return new ResponsiveHelper();
    }

    /**
     * The HtmlHelper built here is the kind of object providesUrlProcessor expects as its first
     * input.
     */
    HtmlHelper providesHtmlHelper() {
        return new HtmlHelper();
    }

    AppUpdateHelper providesAppUpdateHelper(ConfigManager configManager, BuildConfigHelper buildConfigHelper) {
        return new AppUpdateHelper(configManager, buildConfigHelper);
    }

    /**
     * Builds four TagProcessors, each wrapping one replacer. User tags come from the profile
     * manager, preference tags from the preferences and subscription managers, store tags from the
     * store manager plus a string provider, and font tags from the context. They reach
     * UrlProcessor in the order user, preference, store, font. All four share one type, so
     * reordering them would still compile but would change which processor fills which slot.
     */
    UrlProcessor providesUrlProcessor(Context context, HtmlHelper htmlHelper, ProfileManager profileManager,
                                      PreferencesManager preferencesManager, StoreManager storeManager, SubscriptionManager subscriptionManager) {
        // Only the store tag replacer uses this provider.
        StoreStringProvider storeStringProvider = new StoreStringProvider(context);
        TagProcessor userTagProcessor = new TagProcessor(new UserTagReplacer(profileManager));
        TagProcessor preferenceTagProcessor = new TagProcessor(new PreferenceTagReplacer(preferencesManager, subscriptionManager));
        TagProcessor storeTagProcessor = new TagProcessor(new StoreTagReplacer(storeStringProvider, storeManager));
        TagProcessor fontTagProcessor = new TagProcessor(new FontTagReplacer(context));
        return new UrlProcessor(htmlHelper, userTagProcessor, preferenceTagProcessor, storeTagProcessor, fontTagProcessor);
    }

    /**
     * Builds its own LanguageHelper from the context instead of using provideLanguageHelper, plus
     * a new ViewGroupLoaderHelper. The UrlProcessor is the one produced by providesUrlProcessor.
     */
    SolrolorUrlLoader providesSolrolorUrlLoader(Context context, UrlProcessor urlProcessor) {
        SolrolorUrlProcessor solrolorUrlProcessor = new SolrolorUrlProcessor(new LanguageHelper(context));
        return new SolrolorUrlLoader(solrolorUrlProcessor, urlProcessor, new ViewGroupLoaderHelper());
    }

    NPSSettings providesNPSSettings(Context context) {
        return new NPSSettings(context);
    }

    /**
     * The last constructor argument is fixed to false here, so callers of this method cannot
     * choose it.
     */
    NPSVisibilityHelper providesNPSVisibilityHelper(Context context, ProfileManager profileManager, NPSSettings npsSettings) {
        return new NPSVisibilityHelper(context, profileManager, npsSettings, false);
    }

    RemoteBackgroundManager providesRemoteBackgroundManager(ConfigManager configManager) {
        return new RemoteBackgroundManager(configManager);
    }

    ChatRevivedManager providesChatRevivedManager(Context context) {
        return new ChatRevivedManager(context);
    }

    /**
     * The configurator and the support email sender are built from the same four objects, so both
     * are handed the same profile, location and subscription managers.
     */
    ZendeskTicketCreator providesZendeskTicketCreator(Context context, ProfileManager profileManager,
                                                      LocationTrackingManager locationTrackingManager, SubscriptionManager subscriptionManager) {
        return new ZendeskTicketCreator(
                new ZendeskConfigurator(context, profileManager, locationTrackingManager, subscriptionManager),
                new SupportEmailSender(context, profileManager, locationTrackingManager, subscriptionManager)
        );
    }

    /**
     * Pairs a remote repository over the Firebase storage manager with a new cache repository. The
     * cache is created per call, so each ChatFileManager gets its own cache instance.
     */
    ChatFileManager providesChatFileManager(ProfileManager profileManager, FirebaseStorageManager firebaseStorageManager) {
        return new ChatFileManager(profileManager, new FirebaseChatFileRepository(firebaseStorageManager), new CacheChatFireRepository());
    }

    DonnaDeeplink providesDonnaDeeplink(ProfileManager profileManager, AccountManager accountManager,
                                        StoreManager storeManager) {
        return new DonnaDeeplink(profileManager, accountManager, storeManager);
    }

    VideoChatRepository providesVideoChatRepository(ProfileManager profileManager, ThriftConnector connector, SchedulerProvider schedulerProvider) {
        return new VideoChatRepository(profileManager, connector, schedulerProvider);
    }

    /**
     * Built from the same three inputs as VideoChatRepository. providesVideoChatManager2 creates
     * another connection manager itself rather than using this one.
     */
    VideoChatConnectionManager providesVideoChatConnectionManager(ProfileManager profileManager, ThriftConnector connector, SchedulerProvider schedulerProvider) {
        return new VideoChatConnectionManager(profileManager, connector, schedulerProvider);
    }

    /**
     * One SharedPreferencesMapper is shared, but two separate
     * SharedPreferencesVideoChatPreferencesRepository objects and two ThriftMapper objects are
     * made. One set goes into DownloadPreferences and the other straight to the manager. Both
     * repositories are built from the same context and mapper.
     */
    VideoChatPreferenceManager providesVideoChatPreferenceManager(Context context, VideoChatRepository repository,
                                                                  ThriftConnector connector, ProfileManager profileManager, StoreManager storeManager,
                                                                  SchedulerProvider schedulerProvider) {
        SharedPreferencesMapper mapper = new SharedPreferencesMapper();
        return new VideoChatPreferenceManager(
                new DownloadPreferences(profileManager, connector, new SharedPreferencesVideoChatPreferencesRepository(context, mapper), new ThriftMapper(), schedulerProvider),
                repository, new SharedPreferencesVideoChatPreferencesRepository(context, mapper), mapper, new ThriftMapper(), storeManager
        );
    }

    StarsFirestoreClient providesStarsFirestoreClient() {
        return new StarsFirestoreClient();
    }

    /**
     * Pairs the given Firestore client with a new StarMapper. The StarsFirestoreClient type is
     * also an input of providesVideoChatManager2, where it is passed through unchanged.
     */
    StarsManager providesStarsManager(StarsFirestoreClient firebaseFirestoreClient) {
        return new StarsManager(firebaseFirestoreClient, new StarMapper());
    }

    RTCClient providesRTCClient(Context context) {
        return new RTCClient(context);
    }

    /**
     * Wraps whichever RTCClient it is given. The view helper and VideoChatManager2 drive the same
     * client only if the caller passes the one instance from providesRTCClient to both.
     */
    RTCViewHelper providesRTCViewHelper(RTCClient rtcClient) {
        return new RTCViewHelper(rtcClient);
    }

    /**
     * Assembles most of the video chat graph inline. The connection manager, status manager and
     * preference manager created here are new, not the ones returned by
     * providesVideoChatConnectionManager or providesVideoChatPreferenceManager. The TalentManager,
     * RTCClient and StarsFirestoreClient come in from the caller.
     */
    VideoChatManager2 providesVideoChatManager2(Context context, ProfileManager profileManager, ThriftConnector connector,
                                                VideoChatRepository videoChatRepository, StoreManager storeManager, RTCClient rtcClient,
                                                TalentManager talentManager, StarsFirestoreClient firebaseFirestoreClient, SchedulerProvider schedulerProvider) {
        // Bound to the ProfileManager parameter. This one object is shared by the backend item
        // manager, the message manager, the signalling client and VideoChatManager2 itself.
        RTCFirestoreClient rtcFirebaseFirestoreClient = new RTCFirestoreClient(profileManager);
        // Created once and passed to both DownloadPreferences and VideoChatPreferenceManager
        // below, unlike providesVideoChatPreferenceManager, which makes two repositories. Each use
        // below still gets its own new ThriftMapper and SharedPreferencesMapper.
        SharedPreferencesVideoChatPreferencesRepository preferencesRepository =
                new SharedPreferencesVideoChatPreferencesRepository(context, new SharedPreferencesMapper());
        return new VideoChatManager2(profileManager,
                new VideoChatConnectionManager(profileManager, connector, schedulerProvider),
                new VideoChatStatusManager(),
                new VideoChatPreferenceManager(new DownloadPreferences(profileManager, connector, preferencesRepository, new ThriftMapper(), schedulerProvider),
                        videoChatRepository, preferencesRepository, new SharedPreferencesMapper(), new ThriftMapper(), storeManager),
                new VideoChatBackendItemManager(rtcFirebaseFirestoreClient, new VideoChatBackendItemMapper(), schedulerProvider),
                new VideoChatMessageManager(profileManager, rtcFirebaseFirestoreClient),
                new SignallingClient(profileManager, rtcFirebaseFirestoreClient, new SignallingMapper(profileManager), schedulerProvider),
                rtcFirebaseFirestoreClient, rtcClient, talentManager, firebaseFirestoreClient, schedulerProvider);
    }

    /**
     * Hands the processor a mapper and four handlers. The like and dislike handlers get the same
     * profile manager, match list manager, connector and scheduler; the event handler gets only
     * the metrics reporter, and the external web view handler gets nothing.
     */
    DeeplinkProcessor providesDeeplinkProcessor(ProfileManager profileManager, ThriftConnector connector, MatchListManager matchListManager,
                                                MetricsReporter metricsReporter, SchedulerProvider schedulerProvider) {
        return new DeeplinkProcessor(
                new DeeplinkMapper(),
                new LikeDeeplink(profileManager, matchListManager, connector, schedulerProvider),
                new DislikeDeeplink(profileManager, matchListManager, connector, schedulerProvider),
                new EventDeeplink(metricsReporter),
                new ExternalWebViewDeeplink()
        );
    }

    /**
     * Combines an update action, built from the connector, profile manager and scheduler, with
     * first-session settings built from the context.
     */
    ClientInfoManager providesClientInfoManager(Context context, ProfileManager profileManager,
                                                ThriftConnector connector, SchedulerProvider schedulerProvider) {
        return new ClientInfoManager(context, profileManager, new UpdateClientInfoAction(connector, profileManager, schedulerProvider), new FirstSessionSettings(context));
    }

    /**
     * GoogleProductsLoader needs the ClientInfoManager, so providesClientInfoManager must run
     * first. Both loaders receive the same StoreManager.
     */
    StoreLoader providesStoreLoader(ProfileManager profileManager, StoreManager storeManager,
                                    ClientInfoManager clientInfoManager, BusProvider busProvider,
                                    SchedulerProvider schedulerProvider) {
        return new StoreLoader(new ActivePurchasesLoader(storeManager), new GoogleProductsLoader(profileManager, storeManager, clientInfoManager, busProvider), schedulerProvider);
    }

    /**
     * The parameter named ormService is an AppDatabase. getHistoryItemDao is called once for each
     * action, so the three actions share one DAO only if the database returns the same object each
     * time. A single HistoryProfileMapper is shared by the download and local actions.
     */
    HistoryManager providesHistoryManager(ProfileManager profileManager, ThriftConnector connector,
                                          AppDatabase ormService, SchedulerProvider schedulerProvider) {
        HistoryProfileMapper mapper = new HistoryProfileMapper();
        return new HistoryManager(
                new DownloadHistoryProfiles(profileManager, connector, ormService.getHistoryItemDao(), mapper, schedulerProvider),
                new LocalHistoryProfiles(ormService.getHistoryItemDao(), mapper),
                new DeleteHistoryProfile(profileManager, connector, ormService.getHistoryItemDao(), schedulerProvider)
        );
    }

    /**
     * Same shape as providesHistoryManager but without a delete action. One mapper is shared by
     * the download and local actions, and getLikeItemDao is called once for each.
     */
    LikeManager providesLikeManager(ProfileManager profileManager, ThriftConnector connector, AppDatabase ormService, SchedulerProvider schedulerProvider) {
        LikeProfileMapper mapper = new LikeProfileMapper();
        return new LikeManager(
                new DownloadLikeProfiles(profileManager, connector, ormService.getLikeItemDao(), mapper, schedulerProvider),
                new LocalLikeProfiles(ormService.getLikeItemDao(), mapper)
        );
    }

    /**
     * Mirrors providesLikeManager but gets its DAO through getLikedByItemDap, called once for each
     * action. The mapper is shared between both actions.
     */
    LikedByManager providesLikedByManager(ProfileManager profileManager, ThriftConnector connector, AppDatabase ormService, SchedulerProvider schedulerProvider) {
        LikedByProfileMapper mapper = new LikedByProfileMapper();
        return new LikedByManager(
                new DownloadLikedByProfiles(profileManager, connector, ormService.getLikedByItemDap(), mapper, schedulerProvider),
                new LocalLikedByProfiles(ormService.getLikedByItemDap(), mapper)
                );
    }

    /**
     * Each TalentManager gets a new TalentHelper. The result is also a required input of
     * providesVideoChatManager2.
     */
    TalentManager providesTalentManager(ProfileManager profileManager, ConfigManager configManager) {
        return new TalentManager(profileManager, configManager, new TalentHelper());
    }

    /**
     * Pairs the ProfileManager parameter with a new ConversionTalentMapper on every call.
     */
    ConversionTalentManager providesConversionTalentManager(ProfileManager profileManager) {
        return new ConversionTalentManager(profileManager, new ConversionTalentMapper());
    }
}
