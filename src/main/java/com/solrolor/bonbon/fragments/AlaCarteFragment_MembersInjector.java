/*
 * Static setters that each assign one dependency field of an AlaCarteFragment, replacing whatever
 * value the field held, with no null check.
 */
package com.solrolor.bonbon.fragments;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.report.MetricsReporter;

public final class AlaCarteFragment_MembersInjector {
    public static void injectProfileManager(
            AlaCarteFragment instance,
            ProfileManager profileManager) {
        instance.profileManager = profileManager;
    }

    public static void injectMetricsReporter(
            AlaCarteFragment instance,
            MetricsReporter metricsReporter) {
        instance.metricsReporter = metricsReporter;
    }

    public static void injectThriftConnector(
            AlaCarteFragment instance,
            ThriftConnector thriftConnector) {
        // AlaCarteFragment.onCreate calls accountInfo on this field, so it has to be set before
        // that runs.
        instance.thriftConnector = thriftConnector;
    }
}
