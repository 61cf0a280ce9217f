/*
 * Builds StoreViewModelFactory instances for Dagger from five providers: screen params, a state
 * reducer and three click interactors. The static create method and the constructor only store the
 * providers, so nothing is resolved until get() runs. get() then asks each provider once and
 * passes the results to the StoreViewModelFactory constructor.
 */
package com.solrolor.bonbon.store.vc.viewmodel;

import com.solrolor.bonbon.store.vc.Store;
import com.solrolor.bonbon.store.vc.common.StoreViewStateReducer;
import com.solrolor.bonbon.store.vc.interaction.BackClickInteractor;
import com.solrolor.bonbon.store.vc.interaction.PointPackageClickInteractor;
import com.solrolor.bonbon.store.vc.interaction.SubscriptionBannerClickInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreViewModelFactory_Factory implements Factory<StoreViewModelFactory> {
  /**
   * Providers are held instead of resolved values, so each get() fetches its dependencies again
   * and any scoping lives in the provider itself.
   */
  private final Provider<Store.Params> paramsProvider;

  private final Provider<StoreViewStateReducer> reducerProvider;

  private final Provider<BackClickInteractor> backClickInteractorProvider;

  private final Provider<PointPackageClickInteractor> pointsPackageClickInteractorProvider;

  private final Provider<SubscriptionBannerClickInteractor> subscriptionBannerClickInteractorProvider;

  public StoreViewModelFactory_Factory(Provider<Store.Params> paramsProvider,
      Provider<StoreViewStateReducer> reducerProvider,
      Provider<BackClickInteractor> backClickInteractorProvider,
      Provider<PointPackageClickInteractor> pointsPackageClickInteractorProvider,
      Provider<SubscriptionBannerClickInteractor> subscriptionBannerClickInteractorProvider) {
    this.paramsProvider = paramsProvider;
    this.reducerProvider = reducerProvider;
    this.backClickInteractorProvider = backClickInteractorProvider;
    this.pointsPackageClickInteractorProvider = pointsPackageClickInteractorProvider;
    this.subscriptionBannerClickInteractorProvider = subscriptionBannerClickInteractorProvider;
  }

  @Override
  public StoreViewModelFactory get() {
    // Each call asks all five providers again, so whether this factory shares its reducer or
    // interactors with other objects depends on how those providers are scoped. The argument order
    // follows the constructor's parameter order.
    return new StoreViewModelFactory(paramsProvider.get(), reducerProvider.get(), backClickInteractorProvider.get(), pointsPackageClickInteractorProvider.get(), subscriptionBannerClickInteractorProvider.get());
  }

  /**
   * Same as the constructor; it lets callers obtain the factory without resolving any dependency
   * yet.
   */
  public static StoreViewModelFactory_Factory create(Provider<Store.Params> paramsProvider,
      Provider<StoreViewStateReducer> reducerProvider,
      Provider<BackClickInteractor> backClickInteractorProvider,
      Provider<PointPackageClickInteractor> pointsPackageClickInteractorProvider,
      Provider<SubscriptionBannerClickInteractor> subscriptionBannerClickInteractorProvider) {
    return new StoreViewModelFactory_Factory(paramsProvider, reducerProvider, backClickInteractorProvider, pointsPackageClickInteractorProvider, subscriptionBannerClickInteractorProvider);
  }
}
