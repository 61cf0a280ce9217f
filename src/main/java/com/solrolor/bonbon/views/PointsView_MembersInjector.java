/*
 * Static setters that each assign one injected dependency into the matching package-visible field
 * of PointsView. They write the fields directly, so those fields must stay non-private and in this
 * package.
 */
package com.solrolor.bonbon.views;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.bus.BusProvider;

public final class PointsView_MembersInjector {
  public static void injectBus(PointsView instance, BusProvider bus) {
    instance.bus = bus;
  }

  public static void injectThriftConnector(PointsView instance,
      ThriftConnector thriftConnector) {
    instance.thriftConnector = thriftConnector;
  }

  public static void injectProfileManager(PointsView instance,
      ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  public static void injectSubscriptionManager(PointsView instance,
      SubscriptionManager subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }
}
