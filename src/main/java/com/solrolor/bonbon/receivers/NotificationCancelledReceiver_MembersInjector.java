/*
 * Assigns the given NotificationGroupManager to a NotificationCancelledReceiver's field,
 * overwriting any earlier value.
 */
package com.solrolor.bonbon.receivers;

import com.solrolor.bonbon.data.managers.NotificationGroupManager;

public final class NotificationCancelledReceiver_MembersInjector {
  public static void injectNotificationGroupManager(NotificationCancelledReceiver instance,
      NotificationGroupManager notificationGroupManager) {
    instance.notificationGroupManager = notificationGroupManager;
  }
}
