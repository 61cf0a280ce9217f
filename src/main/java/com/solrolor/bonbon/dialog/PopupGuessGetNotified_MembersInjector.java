/*
 * Static setters that put a QuestionsAndGuessesManager and a MetricsReporter into the matching
 * package-visible @Inject fields of a PopupGuessGetNotified, each by plain assignment.
 */
package com.solrolor.bonbon.dialog;

import com.solrolor.bonbon.data.managers.QuestionsAndGuessesManager;
import com.solrolor.report.MetricsReporter;

public final class PopupGuessGetNotified_MembersInjector {
    public static void injectQuestionsAndGuessesManager(PopupGuessGetNotified instance, QuestionsAndGuessesManager questionsAndGuessesManager) {
        instance.questionsAndGuessesManager = questionsAndGuessesManager;
    }

    public static void injectMetricsReporter(PopupGuessGetNotified instance, MetricsReporter metricsReporter) {
        instance.metricsReporter = metricsReporter;
    }
}
