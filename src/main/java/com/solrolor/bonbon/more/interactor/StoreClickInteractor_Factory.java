/*
 * Supplies StoreClickInteractor instances for Dagger by wrapping a MoreNavigator provider given to
 * the constructor or to create.
 */
package com.solrolor.bonbon.more.interactor;

import com.solrolor.bonbon.more.common.MoreNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreClickInteractor_Factory implements Factory<StoreClickInteractor> {
  private final Provider<MoreNavigator> moreNavigatorProvider;

  public StoreClickInteractor_Factory(Provider<MoreNavigator> moreNavigatorProvider) {
    this.moreNavigatorProvider = moreNavigatorProvider;
  }

  @Override
  public StoreClickInteractor get() {
    // Every call builds a separate interactor, and whether the navigator is shared depends only on
    // the provider.
    return new StoreClickInteractor(moreNavigatorProvider.get());
  }

  public static StoreClickInteractor_Factory create(Provider<MoreNavigator> moreNavigatorProvider) {
    return new StoreClickInteractor_Factory(moreNavigatorProvider);
  }
}
