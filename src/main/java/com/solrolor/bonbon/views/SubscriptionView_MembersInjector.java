/*
 * Writes injected dependencies straight into SubscriptionView's package-visible fields. Each
 * static method sets one field on the given instance.
 */
package com.solrolor.bonbon.views;

import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.bus.BusProvider;

public final class SubscriptionView_MembersInjector {
  public static void injectBus(SubscriptionView instance, BusProvider bus) {
    instance.bus = bus;
  }

  public static void injectSubscriptionManager(SubscriptionView instance,
      SubscriptionManager subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }
}
