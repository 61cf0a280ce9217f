/*
 * Supplies MoreClickInteractor instances to Dagger, each wrapping a HistoryNavigator taken from
 * the stored provider at the moment get() runs.
 */
package com.solrolor.bonbon.history.interactor;

import com.solrolor.bonbon.history.common.HistoryNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreClickInteractor_Factory implements Factory<MoreClickInteractor> {
  private final Provider<HistoryNavigator> historyNavigatorProvider;

  public MoreClickInteractor_Factory(Provider<HistoryNavigator> historyNavigatorProvider) {
    this.historyNavigatorProvider = historyNavigatorProvider;
  }

  @Override
  public MoreClickInteractor get() {
    return new MoreClickInteractor(historyNavigatorProvider.get());
  }

  /**
   * Static alternative to the constructor that returns a new factory on each call and does not
   * touch the provider.
   */
  public static MoreClickInteractor_Factory create(
      Provider<HistoryNavigator> historyNavigatorProvider) {
    return new MoreClickInteractor_Factory(historyNavigatorProvider);
  }
}
