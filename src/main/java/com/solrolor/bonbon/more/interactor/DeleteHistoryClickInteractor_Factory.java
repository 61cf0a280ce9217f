/*
 * Supplies DeleteHistoryClickInteractor instances for Dagger from three providers: a dialog
 * creator, a history manager and a scheduler source. The factory only holds the providers; nothing
 * is resolved until get runs, and get builds a new interactor each time.
 */
package com.solrolor.bonbon.more.interactor;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.history.HistoryManager;
import com.solrolor.bonbon.more.ui.DeleteHistoryDialogCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteHistoryClickInteractor_Factory
    implements Factory<DeleteHistoryClickInteractor> {
  private final Provider<DeleteHistoryDialogCreator> deleteHistoryDialogCreatorProvider;

  private final Provider<HistoryManager> historyManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public DeleteHistoryClickInteractor_Factory(
      Provider<DeleteHistoryDialogCreator> deleteHistoryDialogCreatorProvider,
      Provider<HistoryManager> historyManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.deleteHistoryDialogCreatorProvider = deleteHistoryDialogCreatorProvider;
    this.historyManagerProvider = historyManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DeleteHistoryClickInteractor get() {
    // The three providers are resolved on every call, so each interactor gets whatever instances
    // those providers hand out at that moment.
    return new DeleteHistoryClickInteractor(
        deleteHistoryDialogCreatorProvider.get(),
        historyManagerProvider.get(),
        schedulerProvider.get());
  }

  /**
   * This static entry point forwards to the constructor and adds no caching of its own.
   */
  public static DeleteHistoryClickInteractor_Factory create(
      Provider<DeleteHistoryDialogCreator> deleteHistoryDialogCreatorProvider,
      Provider<HistoryManager> historyManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new DeleteHistoryClickInteractor_Factory(
        deleteHistoryDialogCreatorProvider, historyManagerProvider, schedulerProvider);
  }
}
