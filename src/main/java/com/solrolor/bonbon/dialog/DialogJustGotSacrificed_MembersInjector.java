/*
 * Static setters for DialogJustGotSacrificed's three package-private @Inject fields: profile
 * manager, metrics reporter and store manager. Each assigns the given instance directly, with no
 * checks.
 */
package com.solrolor.bonbon.dialog;

import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.store.StoreManager;
import com.solrolor.report.MetricsReporter;

public final class DialogJustGotSacrificed_MembersInjector {
    public static void injectProfileManager(DialogJustGotSacrificed dialogJustGotSacrificed, ProfileManager profileManager) {
        dialogJustGotSacrificed.profileManager = profileManager;
    }

    public static void injectMetricsReporter(DialogJustGotSacrificed dialogJustGotSacrificed, MetricsReporter metricsReporter) {
        dialogJustGotSacrificed.metricsReporter = metricsReporter;
    }

    public static void injectStoreManager(DialogJustGotSacrificed dialogJustGotSacrificed, StoreManager storeManager) {
        dialogJustGotSacrificed.storeManager = storeManager;
    }
}
