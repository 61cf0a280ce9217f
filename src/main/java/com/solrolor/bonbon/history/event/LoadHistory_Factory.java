/*
 * Builds LoadHistory objects for Dagger from a HistoryManager provider and a CompositeDisposable
 * provider. Neither provider is queried until get(), so making the factory builds nothing, and
 * each get() call asks both providers again and returns a new LoadHistory.
 */
package com.solrolor.bonbon.history.event;

import com.solrolor.bonbon.history.HistoryManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LoadHistory_Factory implements Factory<LoadHistory> {
  private final Provider<HistoryManager> historyManagerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public LoadHistory_Factory(Provider<HistoryManager> historyManagerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.historyManagerProvider = historyManagerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public LoadHistory get() {
    // The history manager comes first and the disposable second, matching the order of the
    // LoadHistory constructor's parameters.
    return new LoadHistory(historyManagerProvider.get(), disposableProvider.get());
  }

  public static LoadHistory_Factory create(Provider<HistoryManager> historyManagerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new LoadHistory_Factory(historyManagerProvider, disposableProvider);
  }
}
