/*
 * Writes each of the four injected dependencies straight into a SubscriptionActivity's
 * package-visible fields, one static method per field, so code in this package can fill an
 * activity it did not create. Each call overwrites the field's current value, and no method checks
 * its argument for null.
 */
package com.solrolor.bonbon.activity;

import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.data.managers.NotificationGroupManager;
import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.bonbon.room.CommonOrmService;

public final class SubscriptionActivity_MembersInjector {
  public static void injectSubscriptionManager(SubscriptionActivity instance,
      SubscriptionManager subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }

  public static void injectContactsManager(SubscriptionActivity instance,
      ContactsManager contactsManager) {
    instance.contactsManager = contactsManager;
  }

  public static void injectNotificationGroupManager(SubscriptionActivity instance,
      NotificationGroupManager notificationGroupManager) {
    instance.notificationGroupManager = notificationGroupManager;
  }

  public static void injectCommonOrmService(SubscriptionActivity instance,
      CommonOrmService commonOrmService) {
    instance.commonOrmService = commonOrmService;
  }
}
