/*
 * Exposes InterestModule.providesInterestViewModel as the InterestViewModel binding: each get()
 * first obtains an InterestViewModelFactory from its provider, then passes it to the module method
 * and rejects a null result. The module instance and the factory provider are fixed at
 * construction.
 */
package com.solrolor.bonbon.phoenix.di;

import com.solrolor.bonbon.phoenix.viewmodel.InterestViewModel;
import com.solrolor.bonbon.phoenix.viewmodel.InterestViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InterestModule_ProvidesInterestViewModelFactory implements Factory<InterestViewModel> {
  private final InterestModule module;

  private final Provider<InterestViewModelFactory> interestViewModelFactoryProvider;

  public InterestModule_ProvidesInterestViewModelFactory(InterestModule module,
      Provider<InterestViewModelFactory> interestViewModelFactoryProvider) {
    this.module = module;
    this.interestViewModelFactoryProvider = interestViewModelFactoryProvider;
  }

  @Override
  public InterestViewModel get() {
    // The factory is fetched before the module is called, so a failure in the factory provider
    // stops get() before any module code runs.
    return Preconditions.checkNotNull(module.providesInterestViewModel(interestViewModelFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InterestModule_ProvidesInterestViewModelFactory create(InterestModule module,
      Provider<InterestViewModelFactory> interestViewModelFactoryProvider) {
    return new InterestModule_ProvidesInterestViewModelFactory(module, interestViewModelFactoryProvider);
  }
}
