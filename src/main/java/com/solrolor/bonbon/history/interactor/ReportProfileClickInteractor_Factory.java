/*
 * Supplies ReportProfileClickInteractor instances to Dagger, holding one HistoryNavigator provider
 * that is left unresolved until an interactor is requested.
 */
package com.solrolor.bonbon.history.interactor;

import com.solrolor.bonbon.history.common.HistoryNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportProfileClickInteractor_Factory implements Factory<ReportProfileClickInteractor> {
  private final Provider<HistoryNavigator> historyNavigatorProvider;

  public ReportProfileClickInteractor_Factory(Provider<HistoryNavigator> historyNavigatorProvider) {
    this.historyNavigatorProvider = historyNavigatorProvider;
  }

  @Override
  public ReportProfileClickInteractor get() {
    // Each call makes one navigator lookup and one new interactor, and nothing is cached between
    // calls.
    return new ReportProfileClickInteractor(historyNavigatorProvider.get());
  }

  public static ReportProfileClickInteractor_Factory create(
      Provider<HistoryNavigator> historyNavigatorProvider) {
    return new ReportProfileClickInteractor_Factory(historyNavigatorProvider);
  }
}
