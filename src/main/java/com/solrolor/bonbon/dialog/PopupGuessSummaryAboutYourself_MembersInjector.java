/*
 * Static setters that put a ProfileManager, ThriftConnector, BusProvider and MetricsReporter into
 * the matching package-visible @Inject fields of a PopupGuessSummaryAboutYourself, each by plain
 * assignment with no null check.
 */
package com.solrolor.bonbon.dialog;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bus.BusProvider;
import com.solrolor.report.MetricsReporter;

public final class PopupGuessSummaryAboutYourself_MembersInjector {
    public static void injectProfileManager(PopupGuessSummaryAboutYourself instance, ProfileManager profileManager) {
        instance.profileManager = profileManager;
    }

    public static void injectThriftConnector(PopupGuessSummaryAboutYourself instance, ThriftConnector thriftConnector) {
        instance.thriftConnector = thriftConnector;
    }

    /**
     * This is the bus that onCreate registers the popup with right after injection.
     */
    public static void injectBusProvider(PopupGuessSummaryAboutYourself instance, BusProvider busProvider) {
        instance.busProvider = busProvider;
    }

    public static void injectMetricsReporter(PopupGuessSummaryAboutYourself instance, MetricsReporter metricsReporter) {
        instance.metricsReporter = metricsReporter;
    }
}
