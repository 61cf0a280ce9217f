/*
 * Static helpers that assign injected dependencies into the package-visible fields of a
 * PopupWaitToFlirt instance. The matching fields must stay non-private for this to compile.
 */
package com.solrolor.bonbon.dialog;

import com.solrolor.bonbon.data.managers.GiftsManager;
import com.solrolor.bus.BusProvider;
import com.solrolor.report.MetricsReporter;

public final class PopupWaitToFlirt_MembersInjector {
  public static void injectBus(PopupWaitToFlirt instance, BusProvider bus) {
    instance.bus = bus;
  }

  public static void injectMetricsReporter(PopupWaitToFlirt instance,
      MetricsReporter metricsReporter) {
    instance.metricsReporter = metricsReporter;
  }

  public static void injectGiftsManager(PopupWaitToFlirt instance, GiftsManager giftsManager) {
    instance.giftsManager = giftsManager;
  }
}
