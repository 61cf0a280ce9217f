/*
 * Supplies AboutClickInteractor instances for Dagger. The static create wraps a MoreNavigator
 * provider, and each get call builds a fresh interactor from it.
 */
package com.solrolor.bonbon.more.interactor;

import com.solrolor.bonbon.more.common.MoreNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutClickInteractor_Factory implements Factory<AboutClickInteractor> {
  private final Provider<MoreNavigator> moreNavigatorProvider;

  public AboutClickInteractor_Factory(Provider<MoreNavigator> moreNavigatorProvider) {
    this.moreNavigatorProvider = moreNavigatorProvider;
  }

  @Override
  public AboutClickInteractor get() {
    // The navigator is fetched on every call rather than at construction, so its scope rests with
    // whatever supplies the provider.
    return new AboutClickInteractor(moreNavigatorProvider.get());
  }

  public static AboutClickInteractor_Factory create(
      Provider<MoreNavigator> moreNavigatorProvider) {
    return new AboutClickInteractor_Factory(moreNavigatorProvider);
  }
}
