/*
 * Static setters that each place one collaborator into a field of a SlidingTabsFragment: config,
 * Thrift connector, profile, subscription, flirts, ORM service, metrics, Firebase config, boost,
 * chat, contacts and revived-chat manager. No method reads another's result or keeps state of its
 * own, so call order does not matter. Each assignment replaces the earlier value without a null
 * check. The target's fields must be visible from this package for these writes to compile.
 */
package com.solrolor.bonbon.fragments;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.chat.ChatRevivedManager;
import com.solrolor.bonbon.chat.ChatService;
import com.solrolor.bonbon.data.managers.BoostManager;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.data.managers.FirebaseDBConfigManager;
import com.solrolor.bonbon.data.managers.FlirtsManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.bonbon.room.CommonOrmService;
import com.solrolor.report.MetricsReporter;

/**
 * There are twelve setters, one per field. None returns a value, and none touches any field but
 * its own.
 */
public final class SlidingTabsFragment_MembersInjector {
  public static void injectConfigManager(SlidingTabsFragment instance,
      ConfigManager configManager) {
    instance.configManager = configManager;
  }

  public static void injectThriftConnector(SlidingTabsFragment instance,
      ThriftConnector thriftConnector) {
    instance.thriftConnector = thriftConnector;
  }

  public static void injectProfileManager(SlidingTabsFragment instance,
      ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  public static void injectSubscriptionManager(SlidingTabsFragment instance,
      SubscriptionManager subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }

  public static void injectFlirtsManager(SlidingTabsFragment instance, FlirtsManager flirtsManager) {
    instance.flirtsManager = flirtsManager;
  }

  public static void injectCommonOrmService(SlidingTabsFragment instance,
      CommonOrmService commonOrmService) {
    instance.commonOrmService = commonOrmService;
  }

  public static void injectMetricsReporter(SlidingTabsFragment instance,
      MetricsReporter metricsReporter) {
    instance.metricsReporter = metricsReporter;
  }

  public static void injectFirebaseDBConfigManager(SlidingTabsFragment instance,
      FirebaseDBConfigManager firebaseDBConfigManager) {
    instance.firebaseDBConfigManager = firebaseDBConfigManager;
  }

  public static void injectBoostManager(SlidingTabsFragment instance, BoostManager boostManager) {
    instance.boostManager = boostManager;
  }

  public static void injectChatService(SlidingTabsFragment instance, ChatService chatService) {
    instance.chatService = chatService;
  }

  public static void injectContactsManager(SlidingTabsFragment instance,
      ContactsManager contactsManager) {
    instance.contactsManager = contactsManager;
  }

  /**
   * Adding a dependency to SlidingTabsFragment means adding one more method of this same shape,
   * with the fragment first and the value second.
   */
  public static void injectChatRevivedManager(SlidingTabsFragment instance,
      ChatRevivedManager chatRevivedManager) {
    instance.chatRevivedManager = chatRevivedManager;
  }
}
