/*
 * Writes injected dependencies straight into SubscriptionAddonForFlirtsView. Each static method
 * sets one field, so those fields must not be private.
 */
package com.solrolor.bonbon.views;

import com.solrolor.bonbon.data.managers.GiftsManager;
import com.solrolor.bus.BusProvider;

public final class SubscriptionAddonForFlirtsView_MembersInjector {
  public static void injectBus(SubscriptionAddonForFlirtsView instance, BusProvider bus) {
    instance.bus = bus;
  }

  public static void injectGiftsManager(SubscriptionAddonForFlirtsView instance,
      GiftsManager giftsManager) {
    instance.giftsManager = giftsManager;
  }
}
