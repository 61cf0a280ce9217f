/*
 * Fills the collaborator fields of a ProfilesStackViewAdapter, one static method per dependency,
 * each assigning its argument straight to the matching field. The methods share no state and do
 * not depend on each other, so they can run in any order, and calling one again replaces the
 * earlier value. Because the fields are assigned directly from this class, they must be visible
 * within the package.
 */
package com.solrolor.bonbon.views.adapters;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.FirebaseDBConfigManager;
import com.solrolor.bonbon.data.managers.GiftsManager;
import com.solrolor.bonbon.data.managers.MatchListManager;
import com.solrolor.bonbon.data.managers.ProfileFillManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.TargetedCardsManager;
import com.solrolor.bonbon.data.managers.WorkAndEducationManager;
import com.solrolor.bonbon.tutorial.TutorialHelper;
import com.solrolor.bus.BusProvider;
import com.solrolor.helper.ResponsiveHelper;
import com.solrolor.ig.IGAuthenticator;
import com.solrolor.ig.IGManager;
import com.solrolor.ig.IGSettings;
import com.solrolor.profileinfolabel.ProfileInfoLabelManager;
import com.solrolor.report.MetricsReporter;
import com.solrolor.urlprocessor.UrlProcessor;

/**
 * Holds no state of its own; all work is done on the instance passed to each static method.
 */
public final class ProfilesStackViewAdapter_MembersInjector {
  public static void injectMatchListManager(ProfilesStackViewAdapter instance,
      MatchListManager matchListManager) {
    // The argument is stored as given, including null, with no check.
    instance.matchListManager = matchListManager;
  }

  public static void injectConfigManager(ProfilesStackViewAdapter instance,
      ConfigManager configManager) {
    instance.configManager = configManager;
  }

  public static void injectProfileManager(ProfilesStackViewAdapter instance,
      ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  public static void injectTargetedCardsManager(ProfilesStackViewAdapter instance,
      TargetedCardsManager targetedCardsManager) {
    instance.targetedCardsManager = targetedCardsManager;
  }

  /**
   * Same direct assignment as the other methods; the adapter keeps exactly the reference passed
   * here.
   */
  public static void injectBusProvider(ProfilesStackViewAdapter instance, BusProvider busProvider) {
    instance.busProvider = busProvider;
  }

  public static void injectThriftConnector(ProfilesStackViewAdapter instance,
      ThriftConnector thriftConnector) {
    instance.thriftConnector = thriftConnector;
  }

  public static void injectFirebaseDBConfigManager(ProfilesStackViewAdapter instance,
      FirebaseDBConfigManager firebaseDBConfigManager) {
    instance.firebaseDBConfigManager = firebaseDBConfigManager;
  }

  public static void injectGiftsManager(ProfilesStackViewAdapter instance,
      GiftsManager giftsManager) {
    instance.giftsManager = giftsManager;
  }

  public static void injectWorkAndEducationManager(ProfilesStackViewAdapter instance,
      WorkAndEducationManager workAndEducationManager) {
    instance.workAndEducationManager = workAndEducationManager;
  }

  /**
   * The three Ig-prefixed dependencies are set through separate methods, so each can be supplied
   * or replaced on its own.
   */
  public static void injectIgSettings(ProfilesStackViewAdapter instance, IGSettings igSettings) {
    instance.igSettings = igSettings;
  }

  public static void injectIgAuthenticator(ProfilesStackViewAdapter instance,
      IGAuthenticator igAuthenticator) {
    instance.igAuthenticator = igAuthenticator;
  }

  public static void injectIgManager(ProfilesStackViewAdapter instance, IGManager igManager) {
    instance.igManager = igManager;
  }

  /**
   * Each method touches only its own field, so setting one dependency leaves every other field
   * unchanged.
   */
  public static void injectMetricsReporter(ProfilesStackViewAdapter instance,
      MetricsReporter metricsReporter) {
    instance.metricsReporter = metricsReporter;
  }

  public static void injectResponsiveHelper(ProfilesStackViewAdapter instance,
      ResponsiveHelper responsiveHelper) {
    instance.responsiveHelper = responsiveHelper;
  }

  public static void injectUrlProcessor(ProfilesStackViewAdapter instance,
      UrlProcessor urlProcessor) {
    instance.urlProcessor = urlProcessor;
  }

  public static void injectTutorialHelper(ProfilesStackViewAdapter instance,
      TutorialHelper tutorialHelper) {
    instance.tutorialHelper = tutorialHelper;
  }

  public static void injectProfileFillManager(ProfilesStackViewAdapter instance,
      ProfileFillManager profileFillManager) {
    instance.profileFillManager = profileFillManager;
  }

  /**
   * Last of the eighteen methods; nothing here checks that all of them have run before the adapter
   * is used.
   */
  public static void injectProfileInfoLabelManager(ProfilesStackViewAdapter instance,
      ProfileInfoLabelManager profileInfoLabelManager) {
    instance.profileInfoLabelManager = profileInfoLabelManager;
  }
}
