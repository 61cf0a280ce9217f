/*
 * Turns GenderFilterModule.providesGenderFilterViewModel into a Dagger Factory. At each get(), the
 * held Provider of GenderFilterViewModelFactory is resolved first, and its result is passed to the
 * module. The view model the module returns is null-checked before it is handed back.
 */
package com.solrolor.bonbon.genderfilter.di;

import com.solrolor.bonbon.genderfilter.viewmodel.GenderFilterViewModel;
import com.solrolor.bonbon.genderfilter.viewmodel.GenderFilterViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GenderFilterModule_ProvidesGenderFilterViewModelFactory implements Factory<GenderFilterViewModel> {
  private final GenderFilterModule module;

  /**
   * Resolved only inside get(), so no GenderFilterViewModelFactory is obtained until a view model
   * is actually requested.
   */
  private final Provider<GenderFilterViewModelFactory> genderFilterViewModelFactoryProvider;

  public GenderFilterModule_ProvidesGenderFilterViewModelFactory(GenderFilterModule module,
      Provider<GenderFilterViewModelFactory> genderFilterViewModelFactoryProvider) {
    this.module = module;
    this.genderFilterViewModelFactoryProvider = genderFilterViewModelFactoryProvider;
  }

  @Override
  public GenderFilterViewModel get() {
    GenderFilterViewModel model = module.providesGenderFilterViewModel(genderFilterViewModelFactoryProvider.get());
    // A null view model from the module stops here with a NullPointerException and this message,
    // instead of reaching any consumer.
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return model;
  }

  public static GenderFilterModule_ProvidesGenderFilterViewModelFactory create(
      GenderFilterModule module,
      Provider<GenderFilterViewModelFactory> genderFilterViewModelFactoryProvider) {
    return new GenderFilterModule_ProvidesGenderFilterViewModelFactory(module, genderFilterViewModelFactoryProvider);
  }
}
