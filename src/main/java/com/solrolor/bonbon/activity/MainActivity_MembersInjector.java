/*
 * Fills MainActivity's dependency fields from outside the class. Each static method takes the
 * activity and one dependency and assigns it straight to the matching field. The methods share no
 * state and check nothing, so they can run in any order, a null argument is stored as null, and a
 * later call overwrites an earlier one. Direct assignment only compiles because the fields are not
 * private and this class sits in MainActivity's package; making a field private or moving either
 * class breaks the matching method. Callers must invoke these before MainActivity code reads the
 * fields.
 */
package com.solrolor.bonbon.activity;

import com.solrolor.SchedulerProvider;
import com.solrolor.api.ThriftConnector;
import com.solrolor.billing.BillingRepository;
import com.solrolor.bonbon.chat.ChatClient;
import com.solrolor.bonbon.chat.ChatService;
import com.solrolor.bonbon.chat.pubnub.PubnubClient;
import com.solrolor.bonbon.data.managers.AchievementManager;
import com.solrolor.bonbon.data.managers.ClaimManager;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.data.managers.DynamicAnimationsManager;
import com.solrolor.bonbon.data.managers.FirebaseDBConfigManager;
import com.solrolor.bonbon.data.managers.FlirtsManager;
import com.solrolor.bonbon.data.managers.GiftsManager;
import com.solrolor.bonbon.data.managers.InvitesManager;
import com.solrolor.bonbon.data.managers.LocationTrackingManager;
import com.solrolor.bonbon.data.managers.MatchListManager;
import com.solrolor.bonbon.data.managers.NotificationGroupManager;
import com.solrolor.bonbon.data.managers.PreferencesManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.QuestionsAndGuessesManager;
import com.solrolor.bonbon.data.managers.RecentSwipeCountManager;
import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.bonbon.data.managers.TargetedCardsManager;
import com.solrolor.bonbon.data.managers.model.SolrolorProfile;
import com.solrolor.bonbon.deeplink.DeeplinkProcessor;
import com.solrolor.bonbon.deeplink.DonnaDeeplink;
import com.solrolor.bonbon.room.CommonOrmService;
import com.solrolor.bonbon.store.StoreLoader;
import com.solrolor.bonbon.store.StoreManager;
import com.solrolor.bonbon.tutorial.TutorialHelper;
import com.solrolor.bonbon.zendesk.ZendeskTicketCreator;
import com.solrolor.clientinfo.ClientInfoManager;
import com.solrolor.helper.AppUpdateHelper;
import com.solrolor.ig.IGSettings;
import com.solrolor.profileinfolabel.ProfileInfoLabelManager;
import com.solrolor.remotebackground.RemoteBackgroundManager;
import com.solrolor.report.AppflyerReporter;
import com.solrolor.report.GAManager;
import com.solrolor.report.MetricsReporter;

/**
 * Holds no state of its own; every method is static and writes exactly one field of the instance
 * it is given.
 */
public final class MainActivity_MembersInjector {
  /**
   * Stores the analytics manager on the activity; the field name must stay gaManager for this
   * assignment to compile.
   */
  public static void injectGaManager(MainActivity instance, GAManager gaManager) {
    instance.gaManager = gaManager;
  }

  /**
   * The chat service and chat client are stored in two separate fields, so each needs its own
   * call.
   */
  public static void injectChatService(MainActivity instance, ChatService chatService) {
    instance.chatService = chatService;
  }

  public static void injectChatClient(MainActivity instance, ChatClient chatClient) {
    instance.chatClient = chatClient;
  }

  /**
   * Replaces any profile manager already on the activity; there is no check that a value was set
   * before.
   */
  public static void injectProfileManager(MainActivity instance, ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  public static void injectGiftsManager(MainActivity instance, GiftsManager giftsManager) {
    instance.giftsManager = giftsManager;
  }

  public static void injectSubscriptionManager(MainActivity instance,
      SubscriptionManager subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }

  public static void injectContactsManager(MainActivity instance, ContactsManager contactsManager) {
    instance.contactsManager = contactsManager;
  }

  /**
   * The ThriftConnector stored here is the same type whose nested response classes other
   * activities receive as bus events.
   */
  public static void injectThriftConnector(MainActivity instance, ThriftConnector thriftConnector) {
    instance.thriftConnector = thriftConnector;
  }

  /**
   * Stores a profile object itself rather than a manager, so MainActivity reads whatever instance
   * was passed at injection time.
   */
  public static void injectSolrolorProfile(MainActivity instance, SolrolorProfile solrolorProfile) {
    instance.solrolorProfile = solrolorProfile;
  }

  public static void injectNotificationGroupManager(MainActivity instance,
      NotificationGroupManager notificationGroupManager) {
    instance.notificationGroupManager = notificationGroupManager;
  }

  /**
   * Injects MetricsReporter into MainActivity; the same type is injected into
   * GoPremiumDialogActivityWithAvatar by its own injector.
   */
  public static void injectMetricsReporter(MainActivity instance,
      MetricsReporter metricsReporter) {
    instance.metricsReporter = metricsReporter;
  }

  /**
   * Stores the config manager in MainActivity's configManager field.
   */
  public static void injectConfigManager(MainActivity instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }

  public static void injectFlirtsManager(MainActivity instance, FlirtsManager flirtsManager) {
    instance.flirtsManager = flirtsManager;
  }

  public static void injectAchievementManager(MainActivity instance,
      AchievementManager achievementManager) {
    instance.achievementManager = achievementManager;
  }

  public static void injectCommonOrmService(MainActivity instance,
      CommonOrmService commonOrmService) {
    instance.commonOrmService = commonOrmService;
  }

  public static void injectQuestionsAndGuessesManager(MainActivity instance,
      QuestionsAndGuessesManager questionsAndGuessesManager) {
    instance.questionsAndGuessesManager = questionsAndGuessesManager;
  }

  public static void injectTargetedCardsManager(MainActivity instance,
      TargetedCardsManager targetedCardsManager) {
    instance.targetedCardsManager = targetedCardsManager;
  }

  public static void injectDynamicAnimationsManager(MainActivity instance,
      DynamicAnimationsManager dynamicAnimationsManager) {
    instance.dynamicAnimationsManager = dynamicAnimationsManager;
  }

  public static void injectFirebaseDBConfigManager(MainActivity instance,
      FirebaseDBConfigManager firebaseDBConfigManager) {
    instance.firebaseDBConfigManager = firebaseDBConfigManager;
  }

  /**
   * The method and field are named locationManager while the type is LocationTrackingManager, so
   * search usages by the field name.
   */
  public static void injectLocationManager(MainActivity instance,
      LocationTrackingManager locationManager) {
    instance.locationManager = locationManager;
  }

  public static void injectClaimManager(MainActivity instance, ClaimManager claimManager) {
    instance.claimManager = claimManager;
  }

  public static void injectAppflyerReporter(MainActivity instance,
      AppflyerReporter appflyerReporter) {
    instance.appflyerReporter = appflyerReporter;
  }

  public static void injectInvitesManager(MainActivity instance, InvitesManager invitesManager) {
    instance.invitesManager = invitesManager;
  }

  /**
   * Stores the StoreManager; the store loader below is a separate type with its own field and
   * call.
   */
  public static void injectStoreManager(MainActivity instance, StoreManager storeManager) {
    instance.storeManager = storeManager;
  }

  public static void injectRecentSwipeCountManager(MainActivity instance,
      RecentSwipeCountManager recentSwipeCountManager) {
    instance.recentSwipeCountManager = recentSwipeCountManager;
  }

  public static void injectIgSettings(MainActivity instance, IGSettings igSettings) {
    instance.igSettings = igSettings;
  }

  public static void injectAppUpdateHelper(MainActivity instance,
      AppUpdateHelper appUpdateHelper) {
    instance.appUpdateHelper = appUpdateHelper;
  }

  public static void injectTutorialHelper(MainActivity instance, TutorialHelper tutorialHelper) {
    instance.tutorialHelper = tutorialHelper;
  }

  public static void injectRemoteBackgroundManager(MainActivity instance,
      RemoteBackgroundManager remoteBackgroundManager) {
    instance.remoteBackgroundManager = remoteBackgroundManager;
  }

  public static void injectZendeskTicketCreator(MainActivity instance,
      ZendeskTicketCreator zendeskTicketCreator) {
    instance.zendeskTicketCreator = zendeskTicketCreator;
  }

  /**
   * Stores the PubnubClient apart from chatClient, so MainActivity holds both chat client types.
   */
  public static void injectPubnubClient(MainActivity instance, PubnubClient pubnubClient) {
    instance.pubnubClient = pubnubClient;
  }

  public static void injectMatchListManager(MainActivity instance,
      MatchListManager matchListManager) {
    instance.matchListManager = matchListManager;
  }

  public static void injectProfileInfoLabelManager(MainActivity instance,
      ProfileInfoLabelManager profileInfoLabelManager) {
    instance.profileInfoLabelManager = profileInfoLabelManager;
  }

  /**
   * Stores a SchedulerProvider; passing a different provider here changes which schedulers
   * MainActivity gets, without touching the activity.
   */
  public static void injectSchedulerProvider(MainActivity instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectPreferencesManager(MainActivity instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  /**
   * Stores the billing repository in MainActivity's own field, apart from any other activity's
   * copy.
   */
  public static void injectBillingRepository(MainActivity instance,
      BillingRepository billingRepository) {
    instance.billingRepository = billingRepository;
  }

  /**
   * The deeplink helper and the deeplink processor are two different types, each with its own
   * field and call.
   */
  public static void injectDonnaDeeplink(MainActivity instance, DonnaDeeplink donnaDeeplink) {
    instance.donnaDeeplink = donnaDeeplink;
  }

  public static void injectDeeplinkProcessor(MainActivity instance,
      DeeplinkProcessor deeplinkProcessor) {
    instance.deeplinkProcessor = deeplinkProcessor;
  }

  public static void injectStoreLoader(MainActivity instance, StoreLoader storeLoader) {
    instance.storeLoader = storeLoader;
  }

  /**
   * The field is named clientInfoUpdater but holds a ClientInfoManager; the names differ, and only
   * the type has to match for the assignment to compile.
   */
  public static void injectClientInfoUpdater(MainActivity instance,
      ClientInfoManager clientInfoUpdater) {
    instance.clientInfoUpdater = clientInfoUpdater;
  }
}
