/*
 * Supplies TabClickInteractor instances to Dagger by pairing a MainNavigator provider with a
 * ProfileManager provider; create only stores them, and get resolves both on demand.
 */
package com.solrolor.bonbon.main.interactor;

import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.main.common.MainNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TabClickInteractor_Factory implements Factory<TabClickInteractor> {
  private final Provider<MainNavigator> mainNavigatorProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  public TabClickInteractor_Factory(Provider<MainNavigator> mainNavigatorProvider,
      Provider<ProfileManager> profileManagerProvider) {
    this.mainNavigatorProvider = mainNavigatorProvider;
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public TabClickInteractor get() {
    // Each call builds a new interactor, fetching the navigator before the profile manager to
    // match the constructor's parameter order.
    return new TabClickInteractor(mainNavigatorProvider.get(), profileManagerProvider.get());
  }

  public static TabClickInteractor_Factory create(
      Provider<MainNavigator> mainNavigatorProvider,
      Provider<ProfileManager> profileManagerProvider) {
    return new TabClickInteractor_Factory(mainNavigatorProvider, profileManagerProvider);
  }
}
