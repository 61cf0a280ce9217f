/*
 * Sets ProfileFragment's three dependencies by assigning each argument directly to its
 * package-visible field. Nothing checks for null, and each must be set before onResume or a click
 * handler uses it.
 */
package com.solrolor.bonbon.fragments;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.report.MetricsReporter;

public final class ProfileFragment_MembersInjector {

    public static void injectMetricsReporter(ProfileFragment profileFragment, MetricsReporter metricsReporter) {
        profileFragment.metricsReporter = metricsReporter;
    }

    public static void injectThriftConnector(ProfileFragment profileFragment, ThriftConnector thriftConnector) {
        profileFragment.thriftConnector = thriftConnector;
    }

    public static void injectProfileManager(ProfileFragment profileFragment, ProfileManager profileManager) {
        profileFragment.profileManager = profileManager;
    }
}
