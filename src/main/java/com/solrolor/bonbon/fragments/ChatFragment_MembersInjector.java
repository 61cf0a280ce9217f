/*
 * Static setters that each assign one package-visible field of a ChatFragment instance to the
 * argument given. They keep no state of their own, check nothing and do not call one another, so
 * the order in which they run does not matter to them. A field stays as it was until its setter is
 * called, and calling a setter twice leaves the second argument in place.
 */
package com.solrolor.bonbon.fragments;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.chat.ChatRevivedManager;
import com.solrolor.bonbon.chat.ChatService;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.data.managers.DirectRequestManager;
import com.solrolor.bonbon.data.managers.FirebaseDBConfigManager;
import com.solrolor.bonbon.data.managers.FlirtsManager;
import com.solrolor.bonbon.data.managers.GiftsManager;
import com.solrolor.bonbon.data.managers.NotificationGroupManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.bonbon.data.managers.model.SolrolorProfile;
import com.solrolor.bonbon.room.CommonOrmService;
import com.solrolor.bonbon.store.StoreManager;
import com.solrolor.bonbon.tutorial.TutorialHelper;
import com.solrolor.bonbon.zendesk.ZendeskTicketCreator;
import com.solrolor.remotebackground.RemoteBackgroundManager;
import com.solrolor.report.GAManager;
import com.solrolor.report.MetricsReporter;

public final class ChatFragment_MembersInjector {
  /**
   * Unlike most setters here, which pass managers or services, this one passes a profile model.
   * The fragment keeps the same reference it is given, not a copy.
   */
  public static void injectSolrolorProfile(ChatFragment instance, SolrolorProfile solrolorProfile) {
    instance.solrolorProfile = solrolorProfile;
  }

  public static void injectNotificationGroupManager(ChatFragment instance,
      NotificationGroupManager notificationGroupManager) {
    instance.notificationGroupManager = notificationGroupManager;
  }

  public static void injectGaManager(ChatFragment instance, GAManager gaManager) {
    instance.gaManager = gaManager;
  }

  public static void injectContactsManager(ChatFragment instance, ContactsManager contactsManager) {
    instance.contactsManager = contactsManager;
  }

  public static void injectDirectRequestManager(ChatFragment instance,
      DirectRequestManager directRequestManager) {
    instance.directRequestManager = directRequestManager;
  }

  public static void injectFlirtsManager(ChatFragment instance, FlirtsManager flirtsManager) {
    instance.flirtsManager = flirtsManager;
  }

  public static void injectChatService(ChatFragment instance, ChatService chatService) {
    instance.chatService = chatService;
  }

  public static void injectMetricsReporter(ChatFragment instance, MetricsReporter metricsReporter) {
    instance.metricsReporter = metricsReporter;
  }

  public static void injectCommonOrmService(ChatFragment instance,
      CommonOrmService commonOrmService) {
    instance.commonOrmService = commonOrmService;
  }

  /**
   * Assigns the same field type that AlaCarteFragment's injector sets; whether both fragments get
   * one shared instance depends on the binding, not on this code.
   */
  public static void injectThriftConnector(ChatFragment instance,
      ThriftConnector thriftConnector) {
    instance.thriftConnector = thriftConnector;
  }

  public static void injectConfigManager(ChatFragment instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }

  public static void injectSubscriptionManager(ChatFragment instance,
      SubscriptionManager subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }

  /**
   * Set like every other field, with nothing checked; whatever reads it in the fragment has to run
   * after this call.
   */
  public static void injectProfileManager(ChatFragment instance, ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  public static void injectStoreManager(ChatFragment instance, StoreManager storeManager) {
    instance.storeManager = storeManager;
  }

  public static void injectFirebaseDBConfigManager(ChatFragment instance,
      FirebaseDBConfigManager firebaseDBConfigManager) {
    instance.firebaseDBConfigManager = firebaseDBConfigManager;
  }

  public static void injectGiftsManager(ChatFragment instance, GiftsManager giftsManager) {
    instance.giftsManager = giftsManager;
  }

  public static void injectTutorialHelper(ChatFragment instance, TutorialHelper tutorialHelper) {
    instance.tutorialHelper = tutorialHelper;
  }

  public static void injectChatRevivedManager(ChatFragment instance,
      ChatRevivedManager chatRevivedManager) {
    instance.chatRevivedManager = chatRevivedManager;
  }

  public static void injectRemoteBackgroundManager(ChatFragment instance,
      RemoteBackgroundManager remoteBackgroundManager) {
    instance.remoteBackgroundManager = remoteBackgroundManager;
  }

  /**
   * None of these setters checks for null, so a null argument is stored as it is.
   */
  public static void injectZendeskTicketCreator(ChatFragment instance,
      ZendeskTicketCreator zendeskTicketCreator) {
    instance.zendeskTicketCreator = zendeskTicketCreator;
  }
}
