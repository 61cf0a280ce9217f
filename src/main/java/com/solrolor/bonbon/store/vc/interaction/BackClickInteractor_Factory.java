/*
 * Supplies BackClickInteractor instances, each holding the StoreNavigator that its provider
 * returns when get is called.
 */
package com.solrolor.bonbon.store.vc.interaction;

import com.solrolor.bonbon.store.vc.common.StoreNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackClickInteractor_Factory implements Factory<BackClickInteractor> {
  private final Provider<StoreNavigator> storeNavigatorProvider;

  public BackClickInteractor_Factory(Provider<StoreNavigator> storeNavigatorProvider) {
    this.storeNavigatorProvider = storeNavigatorProvider;
  }

  @Override
  public BackClickInteractor get() {
    // Each call builds a new interactor, which shares a navigator with other interactors only when
    // the navigator provider returns the same instance.
    return new BackClickInteractor(storeNavigatorProvider.get());
  }

  public static BackClickInteractor_Factory create(
      Provider<StoreNavigator> storeNavigatorProvider) {
    return new BackClickInteractor_Factory(storeNavigatorProvider);
  }
}
