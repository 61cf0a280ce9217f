/*
 * Static helpers that copy injected dependencies straight into the package-visible fields of a
 * PopupStartToFlirt instance. Those fields must therefore stay non-private and in the same package
 * for these assignments to compile.
 */
package com.solrolor.bonbon.dialog;

import com.solrolor.bonbon.data.managers.FlirtsManager;
import com.solrolor.bonbon.data.managers.GiftsManager;
import com.solrolor.bus.BusProvider;
import com.solrolor.report.MetricsReporter;

public final class PopupStartToFlirt_MembersInjector {
  public static void injectBus(PopupStartToFlirt instance, BusProvider bus) {
    instance.bus = bus;
  }

  public static void injectMetricsReporter(PopupStartToFlirt instance,
      MetricsReporter metricsReporter) {
    instance.metricsReporter = metricsReporter;
  }

  public static void injectFlirtsManager(PopupStartToFlirt instance, FlirtsManager flirtsManager) {
    instance.flirtsManager = flirtsManager;
  }

  public static void injectGiftsManager(PopupStartToFlirt instance, GiftsManager giftsManager) {
    instance.giftsManager = giftsManager;
  }
}
