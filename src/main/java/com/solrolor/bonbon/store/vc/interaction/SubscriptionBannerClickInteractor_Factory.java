/*
 * Supplies SubscriptionBannerClickInteractor instances, each given the StoreNavigator its provider
 * returns. Its wiring matches BackClickInteractor_Factory and differs only in the interactor type
 * it builds.
 */
package com.solrolor.bonbon.store.vc.interaction;

import com.solrolor.bonbon.store.vc.common.StoreNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionBannerClickInteractor_Factory implements Factory<SubscriptionBannerClickInteractor> {
  private final Provider<StoreNavigator> storeNavigatorProvider;

  public SubscriptionBannerClickInteractor_Factory(
      Provider<StoreNavigator> storeNavigatorProvider) {
    this.storeNavigatorProvider = storeNavigatorProvider;
  }

  @Override
  public SubscriptionBannerClickInteractor get() {
    // Nothing is cached: a new interactor is built per call, with the navigator resolved at that
    // moment.
    return new SubscriptionBannerClickInteractor(storeNavigatorProvider.get());
  }

  public static SubscriptionBannerClickInteractor_Factory create(
      Provider<StoreNavigator> storeNavigatorProvider) {
    return new SubscriptionBannerClickInteractor_Factory(storeNavigatorProvider);
  }
}
