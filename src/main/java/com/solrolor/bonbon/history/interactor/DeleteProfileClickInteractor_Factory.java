/*
 * Supplies DeleteProfileClickInteractor instances to Dagger by pairing a HistoryManager with a
 * SchedulerProvider. The two providers are kept as given and resolved only inside get(), with one
 * lookup each per call.
 */
package com.solrolor.bonbon.history.interactor;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.history.HistoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteProfileClickInteractor_Factory implements Factory<DeleteProfileClickInteractor> {
  private final Provider<HistoryManager> historyManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public DeleteProfileClickInteractor_Factory(Provider<HistoryManager> historyManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.historyManagerProvider = historyManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DeleteProfileClickInteractor get() {
    // Each call constructs a new interactor, and whether the manager and scheduler inside it are
    // shared between calls depends only on what the two providers return.
    return new DeleteProfileClickInteractor(historyManagerProvider.get(), schedulerProvider.get());
  }

  public static DeleteProfileClickInteractor_Factory create(
      Provider<HistoryManager> historyManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new DeleteProfileClickInteractor_Factory(historyManagerProvider, schedulerProvider);
  }
}
