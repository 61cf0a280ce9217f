/*
 * Static setters that store the profile and the metrics reporter straight into
 * PopupGuessAboutYourself's package-private fields, one method per injected field.
 */
package com.solrolor.bonbon.dialog;

import com.solrolor.bonbon.data.managers.model.SolrolorProfile;
import com.solrolor.report.MetricsReporter;

public final class PopupGuessAboutYourself_MembersInjector {
    public static void injectSolrolorProfile(PopupGuessAboutYourself instance, SolrolorProfile solrolorProfile) {
        instance.solrolorProfile = solrolorProfile;
    }

    public static void injectMetricsReporter(PopupGuessAboutYourself instance, MetricsReporter metricsReporter) {
        instance.metricsReporter = metricsReporter;
    }
}
