/*
 * Fills HomeFragment's dependencies from outside the fragment: each of the 32 static methods
 * writes its argument into the matching field of the given instance, with no null check and no
 * return value. The methods share no state and do not depend on each other, so they can run in any
 * order. Direct assignment compiles only while HomeFragment stays in this package and keeps these
 * fields non-private.
 */
package com.solrolor.bonbon.fragments;

import com.solrolor.SchedulerProvider;
import com.solrolor.account.AccountManager;
import com.solrolor.api.RestConnector;
import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.data.managers.AchievementManager;
import com.solrolor.bonbon.data.managers.BoostManager;
import com.solrolor.bonbon.data.managers.ClaimManager;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.data.managers.CountryGeocodingManager;
import com.solrolor.bonbon.data.managers.DailyPickManager;
import com.solrolor.bonbon.data.managers.FirebaseDBConfigManager;
import com.solrolor.bonbon.data.managers.GiftsManager;
import com.solrolor.bonbon.data.managers.LocationTrackingManager;
import com.solrolor.bonbon.data.managers.MatchListManager;
import com.solrolor.bonbon.data.managers.NotificationGroupManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.RecentSwipeCountManager;
import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.bonbon.data.managers.TargetedCardsManager;
import com.solrolor.bonbon.limitlike.LimitLikeManager;
import com.solrolor.bonbon.room.CommonOrmService;
import com.solrolor.bonbon.store.StoreManager;
import com.solrolor.bonbon.tutorial.TutorialHelper;
import com.solrolor.bus.BusProvider;
import com.solrolor.homecardinfovisibility.HomeCardInfoVisibilityManager;
import com.solrolor.ig.IGManager;
import com.solrolor.nps.NPSVisibilityHelper;
import com.solrolor.profileinfolabel.ProfileInfoLabelManager;
import com.solrolor.report.GAManager;
import com.solrolor.report.MetricsReporter;
import com.solrolor.userlabels.ThriftUserLabelsRepository;

/**
 * The class is final and has only static methods, so no instance of it is kept. The target
 * fragment is passed in each call, and calling a method again on the same fragment replaces the
 * earlier value.
 */
public final class HomeFragment_MembersInjector {
  /**
   * A null fragment throws NullPointerException at the assignment, here and in every other method.
   * A null gaManager, by contrast, is stored without complaint.
   */
  public static void injectGaManager(HomeFragment instance, GAManager gaManager) {
    instance.gaManager = gaManager;
  }

  public static void injectProfileManager(HomeFragment instance, ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  public static void injectMatchListManager(HomeFragment instance,
      MatchListManager matchListManager) {
    instance.matchListManager = matchListManager;
  }

  /**
   * The field is named locationManager but receives a LocationTrackingManager, so renaming the
   * field or changing its type means updating this method as well.
   */
  public static void injectLocationManager(HomeFragment instance,
      LocationTrackingManager locationManager) {
    instance.locationManager = locationManager;
  }

  public static void injectCountryGeocodingManager(HomeFragment instance,
      CountryGeocodingManager countryGeocodingManager) {
    instance.countryGeocodingManager = countryGeocodingManager;
  }

  public static void injectMetricsReporter(HomeFragment instance,
      MetricsReporter metricsReporter) {
    instance.metricsReporter = metricsReporter;
  }

  public static void injectConfigManager(HomeFragment instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }

  public static void injectSubscriptionManager(HomeFragment instance,
      SubscriptionManager subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }

  public static void injectCommonOrmService(HomeFragment instance,
      CommonOrmService commonOrmService) {
    instance.commonOrmService = commonOrmService;
  }

  /**
   * ThriftConnector here and RestConnector in injectRestConnector go into separate fields, so the
   * fragment can hold both at once, and replacing one leaves the other unchanged.
   */
  public static void injectThriftConnector(HomeFragment instance,
      ThriftConnector thriftConnector) {
    instance.thriftConnector = thriftConnector;
  }

  public static void injectAchievementManager(HomeFragment instance,
      AchievementManager achievementManager) {
    instance.achievementManager = achievementManager;
  }

  public static void injectGiftsManager(HomeFragment instance, GiftsManager giftsManager) {
    instance.giftsManager = giftsManager;
  }

  public static void injectTargetedCardsManager(HomeFragment instance,
      TargetedCardsManager targetedCardsManager) {
    instance.targetedCardsManager = targetedCardsManager;
  }

  public static void injectContactsManager(HomeFragment instance,
      ContactsManager contactsManager) {
    instance.contactsManager = contactsManager;
  }

  public static void injectNotificationGroupManager(HomeFragment instance,
      NotificationGroupManager notificationGroupManager) {
    instance.notificationGroupManager = notificationGroupManager;
  }

  /**
   * Only the provider object is stored; nothing in this class registers the fragment with a bus or
   * calls the provider.
   */
  public static void injectBusProvider(HomeFragment instance, BusProvider busProvider) {
    instance.busProvider = busProvider;
  }

  public static void injectFirebaseDBConfigManager(HomeFragment instance,
      FirebaseDBConfigManager firebaseDBConfigManager) {
    instance.firebaseDBConfigManager = firebaseDBConfigManager;
  }

  public static void injectClaimManager(HomeFragment instance, ClaimManager claimManager) {
    instance.claimManager = claimManager;
  }

  public static void injectRecentSwipeCountManager(HomeFragment instance,
      RecentSwipeCountManager recentSwipeCountManager) {
    instance.recentSwipeCountManager = recentSwipeCountManager;
  }

  public static void injectRestConnector(HomeFragment instance, RestConnector restConnector) {
    instance.restConnector = restConnector;
  }

  public static void injectDailyPickManager(HomeFragment instance,
      DailyPickManager dailyPickManager) {
    instance.dailyPickManager = dailyPickManager;
  }

  /**
   * The field name igManager and the type IGManager differ only in letter case.
   */
  public static void injectIgManager(HomeFragment instance, IGManager igManager) {
    instance.igManager = igManager;
  }

  public static void injectBoostManager(HomeFragment instance, BoostManager boostManager) {
    instance.boostManager = boostManager;
  }

  public static void injectHomeCardInfoVisibilityManager(HomeFragment instance,
      HomeCardInfoVisibilityManager homeCardInfoVisibilityManager) {
    instance.homeCardInfoVisibilityManager = homeCardInfoVisibilityManager;
  }

  /**
   * The same case difference applies here between npsVisibilityHelper and NPSVisibilityHelper.
   */
  public static void injectNpsVisibilityHelper(HomeFragment instance,
      NPSVisibilityHelper npsVisibilityHelper) {
    instance.npsVisibilityHelper = npsVisibilityHelper;
  }

  public static void injectTutorialHelper(HomeFragment instance, TutorialHelper tutorialHelper) {
    instance.tutorialHelper = tutorialHelper;
  }

  /**
   * thriftUserLabelsRepository and profileInfoLabelManager are set by separate calls, so a caller
   * can supply one without the other. A skipped field keeps whatever value it already had.
   */
  public static void injectThriftUserLabelsRepository(HomeFragment instance,
      ThriftUserLabelsRepository thriftUserLabelsRepository) {
    instance.thriftUserLabelsRepository = thriftUserLabelsRepository;
  }

  public static void injectProfileInfoLabelManager(HomeFragment instance,
      ProfileInfoLabelManager profileInfoLabelManager) {
    instance.profileInfoLabelManager = profileInfoLabelManager;
  }

  /**
   * The provider is stored as given, with no thread choice made here, so a caller can pass a
   * different SchedulerProvider through this method.
   */
  public static void injectSchedulerProvider(HomeFragment instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectAccountManager(HomeFragment instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectLimitLikeManager(HomeFragment instance,
      LimitLikeManager limitLikeManager) {
    instance.limitLikeManager = limitLikeManager;
  }

  /**
   * Any new HomeFragment field meant to be set by this class needs its own method here, written in
   * the same form.
   */
  public static void injectStoreManager(HomeFragment instance, StoreManager storeManager) {
    instance.storeManager = storeManager;
  }
}
