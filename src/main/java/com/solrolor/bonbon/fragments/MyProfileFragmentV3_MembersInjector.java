/*
 * Static setters that fill each package-private dependency field of MyProfileFragmentV3 by direct
 * assignment, one method per field, with no checks. Each call overwrites what the field held
 * before, so calling a setter again replaces that dependency. The fragment can use a dependency
 * only after its setter has run. The calls can come in any order because no setter reads another
 * field. Sharing the fragment's package is what lets these methods reach the fields without
 * accessors.
 */
package com.solrolor.bonbon.fragments;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.GiftsManager;
import com.solrolor.bonbon.data.managers.ProfileCompletionManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.QuestionsAndGuessesManager;
import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.bonbon.room.CommonOrmService;
import com.solrolor.bonbon.tutorial.TutorialHelper;
import com.solrolor.helper.ResponsiveHelper;
import com.solrolor.ig.IGManager;
import com.solrolor.ig.IGSettings;
import com.solrolor.report.MetricsReporter;

/**
 * Final and stateless; every member is a static method that takes the target instance as its first
 * argument.
 */
public final class MyProfileFragmentV3_MembersInjector {
  public static void injectProfileManager(
      MyProfileFragmentV3 instance, ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  public static void injectSubscriptionManager(
      MyProfileFragmentV3 instance, SubscriptionManager subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }

  public static void injectThriftConnector(
      MyProfileFragmentV3 instance, ThriftConnector thriftConnector) {
    instance.thriftConnector = thriftConnector;
  }

  public static void injectMetricsReporter(
      MyProfileFragmentV3 instance, MetricsReporter metricsReporter) {
    instance.metricsReporter = metricsReporter;
  }

  public static void injectGiftsManager(
      MyProfileFragmentV3 instance, GiftsManager giftsManager) {
    instance.giftsManager = giftsManager;
  }

  public static void injectConfigManager(
      MyProfileFragmentV3 instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }

  public static void injectQuestionsAndGuessesManager(
      MyProfileFragmentV3 instance,
      QuestionsAndGuessesManager questionsAndGuessesManager) {
    instance.questionsAndGuessesManager = questionsAndGuessesManager;
  }

  /**
   * The argument is stored as given, null included; none of these setters checks its value.
   */
  public static void injectCommonOrmService(
      MyProfileFragmentV3 instance, CommonOrmService commonOrmService) {
    instance.commonOrmService = commonOrmService;
  }

  public static void injectIgManager(
      MyProfileFragmentV3 instance, IGManager igManager) {
    instance.igManager = igManager;
  }

  public static void injectIgSettings(
      MyProfileFragmentV3 instance, IGSettings igSettings) {
    instance.igSettings = igSettings;
  }

  public static void injectResponsiveHelper(
      MyProfileFragmentV3 instance, ResponsiveHelper responsiveHelper) {
    instance.responsiveHelper = responsiveHelper;
  }

  public static void injectTutorialHelper(
      MyProfileFragmentV3 instance, TutorialHelper tutorialHelper) {
    instance.tutorialHelper = tutorialHelper;
  }

  /**
   * The completion manager is filled the same way; its field name differs from its type's name, so
   * keep both in step when renaming.
   */
  public static void injectCompletionManager(
      MyProfileFragmentV3 instance, ProfileCompletionManager completionManager) {
    instance.completionManager = completionManager;
  }
}
