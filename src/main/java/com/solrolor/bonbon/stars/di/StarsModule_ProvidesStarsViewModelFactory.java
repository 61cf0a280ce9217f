/*
 * Produces the StarsViewModel by fetching a StarsViewModelFactory from its provider and passing it
 * to the module's providesStarsViewModel. The provider is resolved lazily, on every get() rather
 * than at construction, so the factory can be built before the StarsViewModelFactory is available.
 */
package com.solrolor.bonbon.stars.di;

import com.solrolor.bonbon.stars.viewmodel.StarsViewModel;
import com.solrolor.bonbon.stars.viewmodel.StarsViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StarsModule_ProvidesStarsViewModelFactory implements Factory<StarsViewModel> {
  private final StarsModule module;

  /**
   * Kept as a Provider, not an instance, so each get() pulls a fresh value or a scoped one, as
   * that provider decides.
   */
  private final Provider<StarsViewModelFactory> starsViewModelFactoryProvider;

  public StarsModule_ProvidesStarsViewModelFactory(StarsModule module,
      Provider<StarsViewModelFactory> starsViewModelFactoryProvider) {
    this.module = module;
    this.starsViewModelFactoryProvider = starsViewModelFactoryProvider;
  }

  @Override
  public StarsViewModel get() {
    // The dependency is obtained first, then the module is called, and a null view model raises a
    // NullPointerException.
    return Preconditions.checkNotNull(module.providesStarsViewModel(starsViewModelFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StarsModule_ProvidesStarsViewModelFactory create(StarsModule module,
      Provider<StarsViewModelFactory> starsViewModelFactoryProvider) {
    return new StarsModule_ProvidesStarsViewModelFactory(module, starsViewModelFactoryProvider);
  }
}
