/*
 * Static setters that put a BusProvider, MetricsReporter and FlirtsManager into the matching
 * package-visible @Inject fields of a PopupOptInToFlirt, each by plain assignment.
 */
package com.solrolor.bonbon.dialog;

import com.solrolor.bonbon.data.managers.FlirtsManager;
import com.solrolor.bus.BusProvider;
import com.solrolor.report.MetricsReporter;

public final class PopupOptInToFlirt_MembersInjector {
    public static void injectBus(PopupOptInToFlirt instance, BusProvider bus) {
        instance.bus = bus;
    }

    public static void injectMetricsReporter(PopupOptInToFlirt instance, MetricsReporter metricsReporter) {
        instance.metricsReporter = metricsReporter;
    }

    public static void injectFlirtsManager(PopupOptInToFlirt instance, FlirtsManager flirtsManager) {
        instance.flirtsManager = flirtsManager;
    }
}
