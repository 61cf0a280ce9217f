/*
 * Stores the given BusProvider in a ResetFlirtSentTimeReceiver's bus field.
 */
package com.solrolor.bonbon.receivers;

import com.solrolor.bus.BusProvider;

public final class ResetFlirtSentTimeReceiver_MembersInjector {
  public static void injectBus(ResetFlirtSentTimeReceiver instance, BusProvider bus) {
    instance.bus = bus;
  }
}
