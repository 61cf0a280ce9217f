/*
 * Supplies ProfileClickInteractor instances to Dagger from a single HistoryNavigator provider.
 */
package com.solrolor.bonbon.history.interactor;

import com.solrolor.bonbon.history.common.HistoryNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileClickInteractor_Factory implements Factory<ProfileClickInteractor> {
  private final Provider<HistoryNavigator> historyNavigatorProvider;

  public ProfileClickInteractor_Factory(Provider<HistoryNavigator> historyNavigatorProvider) {
    this.historyNavigatorProvider = historyNavigatorProvider;
  }

  @Override
  public ProfileClickInteractor get() {
    // The navigator is fetched here and not when the factory is built, so a provider that cannot
    // yet produce one fails only once an interactor is actually requested.
    return new ProfileClickInteractor(historyNavigatorProvider.get());
  }

  public static ProfileClickInteractor_Factory create(
      Provider<HistoryNavigator> historyNavigatorProvider) {
    return new ProfileClickInteractor_Factory(historyNavigatorProvider);
  }
}
