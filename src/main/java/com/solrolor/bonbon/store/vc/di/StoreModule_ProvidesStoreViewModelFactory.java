/*
 * Resolves a StoreViewModel by passing a StoreViewModelFactory, taken from its provider, to
 * StoreModule.providesStoreViewModel and checking the result for null. It combines a fixed module
 * instance with a dependency that is resolved only on request.
 */
package com.solrolor.bonbon.store.vc.di;

import com.solrolor.bonbon.store.vc.viewmodel.StoreViewModel;
import com.solrolor.bonbon.store.vc.viewmodel.StoreViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreModule_ProvidesStoreViewModelFactory implements Factory<StoreViewModel> {
  private final StoreModule module;

  /**
   * Held as a provider, so the view-model factory is resolved only when a view model is requested.
   */
  private final Provider<StoreViewModelFactory> storeViewModelFactoryProvider;

  public StoreModule_ProvidesStoreViewModelFactory(StoreModule module,
      Provider<StoreViewModelFactory> storeViewModelFactoryProvider) {
    this.module = module;
    this.storeViewModelFactoryProvider = storeViewModelFactoryProvider;
  }

  @Override
  public StoreViewModel get() {
    // The factory is fetched first and passed straight in, and the module decides how the view
    // model is obtained from it.
    StoreViewModel model = module.providesStoreViewModel(storeViewModelFactoryProvider.get());
    // A null view model throws NullPointerException here instead of surfacing later in a binder.
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return model;
  }

  public static StoreModule_ProvidesStoreViewModelFactory create(StoreModule module,
      Provider<StoreViewModelFactory> storeViewModelFactoryProvider) {
    return new StoreModule_ProvidesStoreViewModelFactory(module, storeViewModelFactoryProvider);
  }
}
