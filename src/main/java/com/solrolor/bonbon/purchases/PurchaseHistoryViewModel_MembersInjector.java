/*
 * Fills four fields of a PurchaseHistoryViewModel, one static setter each: the subscription
 * manager, the Thrift connector, the profile manager and the event bus. The setters do not depend
 * on each other, can run in any order, and each one simply overwrites its field.
 */
package com.solrolor.bonbon.purchases;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.bus.BusProvider;

public final class PurchaseHistoryViewModel_MembersInjector {
  public static void injectSubscriptionManager(PurchaseHistoryViewModel instance,
      SubscriptionManager subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }

  public static void injectThriftConnector(PurchaseHistoryViewModel instance,
      ThriftConnector thriftConnector) {
    instance.thriftConnector = thriftConnector;
  }

  public static void injectProfileManager(PurchaseHistoryViewModel instance,
      ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  public static void injectBus(PurchaseHistoryViewModel instance, BusProvider bus) {
    instance.bus = bus;
  }
}
