/*
 * Static setters, one per @Inject field of DialogRevealInterest, each storing its argument
 * straight into the matching package-private field. This class shares the dialog's package so it
 * can reach those fields without public setters. Each assigns without checks, so a null argument
 * leaves that field null.
 */
package com.solrolor.bonbon.dialog;

import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.RecentSwipeCountManager;
import com.solrolor.bus.BusProvider;
import com.solrolor.report.MetricsReporter;

public final class DialogRevealInterest_MembersInjector {
    public static void injectConfigManager(DialogRevealInterest instance, ConfigManager configManager) {
        instance.configManager = configManager;
    }

    public static void injectBusProvider(DialogRevealInterest instance, BusProvider busProvider) {
        instance.busProvider = busProvider;
    }

    public static void injectProfileManager(DialogRevealInterest instance, ProfileManager profileManager) {
        instance.profileManager = profileManager;
    }

    public static void injectRecentSwipeCountManager(DialogRevealInterest instance, RecentSwipeCountManager recentSwipeCountManager) {
        instance.recentSwipeCountManager = recentSwipeCountManager;
    }

    public static void injectMetricsReporter(DialogRevealInterest instance, MetricsReporter metricsReporter) {
        instance.metricsReporter = metricsReporter;
    }
}
