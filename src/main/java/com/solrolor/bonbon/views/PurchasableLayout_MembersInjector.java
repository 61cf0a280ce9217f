/*
 * Static helpers that each assign one dependency (bus provider, API connector, profile manager,
 * subscription manager) onto a PurchasableLayout by writing its package-private field directly,
 * with no checks, so a null argument is stored as is.
 */
package com.solrolor.bonbon.views;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.bus.BusProvider;

public final class PurchasableLayout_MembersInjector {
  public static void injectBusProvider(PurchasableLayout instance, BusProvider busProvider) {
    instance.busProvider = busProvider;
  }

  public static void injectThriftConnector(PurchasableLayout instance,
      ThriftConnector thriftConnector) {
    instance.thriftConnector = thriftConnector;
  }

  public static void injectProfileManager(PurchasableLayout instance,
      ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  public static void injectSubscriptionManager(PurchasableLayout instance,
      SubscriptionManager subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }
}
