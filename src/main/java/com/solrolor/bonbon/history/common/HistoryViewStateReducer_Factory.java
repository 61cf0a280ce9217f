/*
 * Builds a HistoryViewStateReducer from three dependencies: the HistoryManager, a
 * HistoryViewStateMapper and a SchedulerProvider. The providers are held unresolved until get,
 * which resolves each of them and hands them to a new reducer.
 */
package com.solrolor.bonbon.history.common;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.history.HistoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryViewStateReducer_Factory implements Factory<HistoryViewStateReducer> {
  private final Provider<HistoryManager> historyManagerProvider;

  private final Provider<HistoryViewStateMapper> historyViewStateMapperProvider;

  /**
   * Despite its name, this field is a Provider of a SchedulerProvider, so get must call get on it
   * once to obtain the SchedulerProvider object itself.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public HistoryViewStateReducer_Factory(Provider<HistoryManager> historyManagerProvider,
      Provider<HistoryViewStateMapper> historyViewStateMapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.historyManagerProvider = historyManagerProvider;
    this.historyViewStateMapperProvider = historyViewStateMapperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public HistoryViewStateReducer get() {
    // Arguments follow the reducer constructor's order: manager, mapper, then scheduler provider.
    return new HistoryViewStateReducer(historyManagerProvider.get(), historyViewStateMapperProvider.get(), schedulerProvider.get());
  }

  public static HistoryViewStateReducer_Factory create(
      Provider<HistoryManager> historyManagerProvider,
      Provider<HistoryViewStateMapper> historyViewStateMapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new HistoryViewStateReducer_Factory(historyManagerProvider, historyViewStateMapperProvider, schedulerProvider);
  }
}
