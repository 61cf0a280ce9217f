/*
 * Sets each injected dependency of a TaskService by assigning the field directly, with one static
 * method per field. The methods keep no state and may be called in any order. Because they write
 * the fields themselves, those fields must stay non-private and in this package.
 */
package com.solrolor.bonbon.scheduler;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.QuestionsAndGuessesManager;
import com.solrolor.bonbon.room.CommonOrmService;
import com.solrolor.bus.BusProvider;
import com.solrolor.report.MetricsReporter;

public final class TaskService_MembersInjector {

  /**
   * Whatever is passed, null included, replaces the current value without a check.
   */
  public static void injectCommonOrmService(TaskService targetedSharedCardsService,
      CommonOrmService commonOrmService) {
    targetedSharedCardsService.commonOrmService = commonOrmService;
  }

  /**
   * This is the field that onRunTask tests to decide whether injection happened.
   */
  public static void injectProfileManager(TaskService targetedSharedCardsService,
      ProfileManager profileManager) {
    targetedSharedCardsService.profileManager = profileManager;
  }

  public static void injectBusProvider(TaskService targetedSharedCardsService,
      BusProvider busProvider) {
    targetedSharedCardsService.busProvider = busProvider;
  }

  public static void injectThriftConnector(TaskService targetedSharedCardsService,
      ThriftConnector thriftConnector) {
    targetedSharedCardsService.thriftConnector = thriftConnector;
  }

  public static void injectMetricsReporter(TaskService targetedSharedCardsService,
      MetricsReporter metricsReporter) {
    targetedSharedCardsService.metricsReporter = metricsReporter;
  }

  public static void injectQuestionsAndGuessesManager(TaskService targetedSharedCardsService,
      QuestionsAndGuessesManager questionsAndGuessesManager) {
    targetedSharedCardsService.questionsAndGuessesManager = questionsAndGuessesManager;
  }
}
