/*
 * Assigns each injected dependency of the messaging service straight to its package-visible field,
 * with one static method per field.
 */
package com.solrolor.bonbon.fcm;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.data.managers.ProfileManager;

public final class SolrolorFirebaseMessagingService_MembersInjector {
  /**
   * Each method overwrites the field with the value given, including null.
   */
  public static void injectProfileManager(SolrolorFirebaseMessagingService instance,
      ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  public static void injectThriftConnector(SolrolorFirebaseMessagingService instance,
      ThriftConnector thriftConnector) {
    instance.thriftConnector = thriftConnector;
  }

  public static void injectNotificationSender(SolrolorFirebaseMessagingService instance,
      NotificationSender notificationSender) {
    instance.notificationSender = notificationSender;
  }
}
