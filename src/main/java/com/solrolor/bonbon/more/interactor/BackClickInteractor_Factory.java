/*
 * Supplies BackClickInteractor instances for Dagger by wrapping a MoreNavigator provider, passed
 * either through the constructor or through the static create.
 */
package com.solrolor.bonbon.more.interactor;

import com.solrolor.bonbon.more.common.MoreNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackClickInteractor_Factory implements Factory<BackClickInteractor> {
  private final Provider<MoreNavigator> moreNavigatorProvider;

  public BackClickInteractor_Factory(Provider<MoreNavigator> moreNavigatorProvider) {
    this.moreNavigatorProvider = moreNavigatorProvider;
  }

  @Override
  public BackClickInteractor get() {
    // Each call yields a new interactor; whether the navigator is shared depends on the provider's
    // own scoping.
    return new BackClickInteractor(moreNavigatorProvider.get());
  }

  public static BackClickInteractor_Factory create(Provider<MoreNavigator> moreNavigatorProvider) {
    return new BackClickInteractor_Factory(moreNavigatorProvider);
  }
}
