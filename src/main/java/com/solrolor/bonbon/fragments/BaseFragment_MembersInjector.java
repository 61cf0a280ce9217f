/*
 * Assigns the bus field that registerBus and unregisterBus use.
 */
package com.solrolor.bonbon.fragments;

import com.solrolor.bus.BusProvider;

public final class BaseFragment_MembersInjector {
  public static void injectBus(BaseFragment instance, BusProvider bus) {
    instance.bus = bus;
  }
}
