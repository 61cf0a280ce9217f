/*
 * Static setters that put a QuestionsAndGuessesManager and a MetricsReporter into the matching
 * package-visible @Inject fields of a PopupGuessSummary, each by plain assignment.
 */
package com.solrolor.bonbon.dialog;

import com.solrolor.bonbon.data.managers.QuestionsAndGuessesManager;
import com.solrolor.report.MetricsReporter;

public final class PopupGuessSummary_MembersInjector {
    public static void injectQuestionsAndGuessesManager(PopupGuessSummary instance, QuestionsAndGuessesManager questionsAndGuessesManager) {
        instance.questionsAndGuessesManager = questionsAndGuessesManager;
    }

    public static void injectMetricsReporter(PopupGuessSummary instance, MetricsReporter metricsReporter) {
        instance.metricsReporter = metricsReporter;
    }
}
