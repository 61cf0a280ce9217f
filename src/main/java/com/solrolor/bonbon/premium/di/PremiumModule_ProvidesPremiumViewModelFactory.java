/*
 * Produces the PremiumViewModel by passing a PremiumViewModelFactory, taken from a provider, into
 * PremiumModule.providesPremiumViewModel. It pairs a fixed module instance with a lazily resolved
 * dependency, so the view model factory is obtained only when the view model is requested.
 */
package com.solrolor.bonbon.premium.di;

import com.solrolor.bonbon.premium.viewmodel.PremiumViewModel;
import com.solrolor.bonbon.premium.viewmodel.PremiumViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PremiumModule_ProvidesPremiumViewModelFactory implements Factory<PremiumViewModel> {
  private final PremiumModule module;

  /**
   * Held as a Provider so that resolution waits until get, while create and the constructor only
   * store it.
   */
  private final Provider<PremiumViewModelFactory> premiumViewModelFactoryProvider;

  public PremiumModule_ProvidesPremiumViewModelFactory(PremiumModule module,
      Provider<PremiumViewModelFactory> premiumViewModelFactoryProvider) {
    this.module = module;
    this.premiumViewModelFactoryProvider = premiumViewModelFactoryProvider;
  }

  @Override
  public PremiumViewModel get() {
    // The steps run in this order: the provider is read first, the module then builds the view
    // model from it, and the result is checked for null, throwing a NullPointerException if it is
    // null.
    return Preconditions.checkNotNull(module.providesPremiumViewModel(premiumViewModelFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PremiumModule_ProvidesPremiumViewModelFactory create(PremiumModule module,
      Provider<PremiumViewModelFactory> premiumViewModelFactoryProvider) {
    return new PremiumModule_ProvidesPremiumViewModelFactory(module, premiumViewModelFactoryProvider);
  }
}
