/*
 * Dagger factory for PremiumViewModelFactory that gathers three dependencies: screen params, a
 * view-state reducer and a BackClickInteractor. Each is held as a Provider and resolved only
 * inside get(), so building this factory resolves nothing, and the graph's bindings decide whether
 * values are shared.
 */
package com.solrolor.bonbon.premium.viewmodel;

import com.solrolor.bonbon.premium.Premium;
import com.solrolor.bonbon.premium.common.PremiumViewStateReducer;
import com.solrolor.bonbon.premium.interactor.BackClickInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumViewModelFactory_Factory implements Factory<PremiumViewModelFactory> {
  private final Provider<Premium.Params> paramsProvider;

  private final Provider<PremiumViewStateReducer> reducerProvider;

  private final Provider<BackClickInteractor> backClickInteractorProvider;

  public PremiumViewModelFactory_Factory(Provider<Premium.Params> paramsProvider,
      Provider<PremiumViewStateReducer> reducerProvider,
      Provider<BackClickInteractor> backClickInteractorProvider) {
    this.paramsProvider = paramsProvider;
    this.reducerProvider = reducerProvider;
    this.backClickInteractorProvider = backClickInteractorProvider;
  }

  @Override
  public PremiumViewModelFactory get() {
    // Every call builds a new PremiumViewModelFactory, and the three providers are queried in the
    // order the constructor takes them: params, reducer, back-click interactor.
    return new PremiumViewModelFactory(paramsProvider.get(), reducerProvider.get(), backClickInteractorProvider.get());
  }

  public static PremiumViewModelFactory_Factory create(Provider<Premium.Params> paramsProvider,
      Provider<PremiumViewStateReducer> reducerProvider,
      Provider<BackClickInteractor> backClickInteractorProvider) {
    return new PremiumViewModelFactory_Factory(paramsProvider, reducerProvider, backClickInteractorProvider);
  }
}
