/*
 * Static helpers that assign the fragment's four @Inject dependencies. Each one writes a single
 * package-private field directly, which is why those fields in RewardsFragmentV2 cannot be
 * private.
 */
package com.solrolor.bonbon.fragments;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.data.managers.AchievementManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.report.MetricsReporter;

public final class RewardsFragmentV2_MembersInjector {
    /**
     * Each injector only assigns the given value and does no checks.
     */
    public static void injectMetricsReporter(com.solrolor.bonbon.fragments.RewardsFragmentV2 instance, MetricsReporter metricsReporter) {
        instance.metricsReporter = metricsReporter;
    }

    public static void injectAchievementManager(com.solrolor.bonbon.fragments.RewardsFragmentV2 instance, AchievementManager achievementManager) {
        instance.achievementManager = achievementManager;
    }

    public static void injectThriftConnector(com.solrolor.bonbon.fragments.RewardsFragmentV2 instance, ThriftConnector thriftConnector) {
        instance.thriftConnector = thriftConnector;
    }

    public static void injectProfileManager(com.solrolor.bonbon.fragments.RewardsFragmentV2 instance, ProfileManager profileManager) {
        instance.profileManager = profileManager;
    }
}
