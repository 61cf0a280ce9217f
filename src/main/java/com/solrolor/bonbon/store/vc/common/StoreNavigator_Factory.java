/*
 * Supplies StoreNavigator instances, giving each new navigator the StoreFragment that its stored
 * provider returns.
 */
package com.solrolor.bonbon.store.vc.common;

import com.solrolor.bonbon.store.vc.ui.StoreFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreNavigator_Factory implements Factory<StoreNavigator> {
  private final Provider<StoreFragment> storeFragmentProvider;

  public StoreNavigator_Factory(Provider<StoreFragment> storeFragmentProvider) {
    this.storeFragmentProvider = storeFragmentProvider;
  }

  @Override
  public StoreNavigator get() {
    // The fragment is fetched here rather than in the constructor, so the provider is asked only
    // when a navigator is requested, and each call builds a new navigator.
    return new StoreNavigator(storeFragmentProvider.get());
  }

  public static StoreNavigator_Factory create(Provider<StoreFragment> storeFragmentProvider) {
    return new StoreNavigator_Factory(storeFragmentProvider);
  }
}
