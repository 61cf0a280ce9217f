/*
 * Writes injected dependencies straight into the package-visible fields of
 * SubscriptionListPurchaseLayout, one static method per field, with no checks.
 */
package com.solrolor.bonbon.views;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bus.BusProvider;

public final class SubscriptionListPurchaseLayout_MembersInjector {
  public static void injectThriftConnector(SubscriptionListPurchaseLayout instance,
      ThriftConnector thriftConnector) {
    instance.thriftConnector = thriftConnector;
  }

  public static void injectProfileManager(SubscriptionListPurchaseLayout instance,
      ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  /**
   * setupUI reads configManager right after injection to get the pushed plan, so it must be set by
   * then.
   */
  public static void injectConfigManager(SubscriptionListPurchaseLayout instance,
      ConfigManager configManager) {
    instance.configManager = configManager;
  }

  public static void injectBus(SubscriptionListPurchaseLayout instance, BusProvider bus) {
    instance.bus = bus;
  }
}
