/*
 * Sets each dependency of a ChatConversationAdapter by writing it straight into one of the
 * adapter's fields, one static method per field, so the adapter is filled in after it is built
 * rather than through its constructor. The methods share no state and can run in any order. Each
 * one overwrites whatever its field held, and none checks for null, so a null argument leaves that
 * field null.
 */
package com.solrolor.bonbon.adapter;

import com.solrolor.api.RestConnector;
import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.GiftsManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.bonbon.room.CommonOrmService;
import com.solrolor.report.MetricsReporter;

public final class ChatConversationAdapter_MembersInjector {
   /**
    * The adapter depends on these managers being set by these methods before it uses them; until a
    * method runs, its field keeps whatever value it had before.
    */
   public static void injectProfileManager(ChatConversationAdapter instance, ProfileManager profileManager) {
      instance.profileManager = profileManager;
   }

   public static void injectGiftsManager(ChatConversationAdapter instance, GiftsManager giftsManager) {
      instance.giftsManager = giftsManager;
   }

   public static void injectCommonOrmService(ChatConversationAdapter instance, CommonOrmService commonOrmService) {
      instance.commonOrmService = commonOrmService;
   }

   public static void injectSubscriptionManager(ChatConversationAdapter instance, SubscriptionManager subscriptionManager) {
      instance.subscriptionManager = subscriptionManager;
   }

   public static void injectMetricsReporter(ChatConversationAdapter instance, MetricsReporter metricsReporter) {
      instance.metricsReporter = metricsReporter;
   }

   public static void injectThriftConnector(ChatConversationAdapter instance, ThriftConnector thriftConnector) {
      instance.thriftConnector = thriftConnector;
   }

   public static void injectConfigManager(ChatConversationAdapter instance, ConfigManager configManager) {
      instance.configManager = configManager;
   }

   public static void injectRestConnector(ChatConversationAdapter instance, RestConnector restConnector) {
      instance.restConnector = restConnector;
   }
}
