/*
 * Creates a HistoryLifecycleHandler around the LoadHistory event taken from its provider. The
 * provider is stored once and asked on every get, so each call yields a new handler.
 */
package com.solrolor.bonbon.history.common;

import com.solrolor.bonbon.history.event.LoadHistory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryLifecycleHandler_Factory implements Factory<HistoryLifecycleHandler> {
  private final Provider<LoadHistory> loadHistoryProvider;

  public HistoryLifecycleHandler_Factory(Provider<LoadHistory> loadHistoryProvider) {
    this.loadHistoryProvider = loadHistoryProvider;
  }

  @Override
  public HistoryLifecycleHandler get() {
    return new HistoryLifecycleHandler(loadHistoryProvider.get());
  }

  public static HistoryLifecycleHandler_Factory create(
      Provider<LoadHistory> loadHistoryProvider) {
    return new HistoryLifecycleHandler_Factory(loadHistoryProvider);
  }
}
