/*
 * Turns FiltersModule's view model method into a Factory. On each get() it first resolves a
 * FiltersViewModelFactory from its provider and then hands it to the module, which returns the
 * FiltersViewModel. The module instance is fixed at construction, while the factory dependency is
 * looked up again on every call.
 */
package com.solrolor.bonbon.filters.di;

import com.solrolor.bonbon.filters.viewmodel.FiltersViewModel;
import com.solrolor.bonbon.filters.viewmodel.FiltersViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FiltersModule_ProvidesFiltersViewModelFactory implements Factory<FiltersViewModel> {
  private final FiltersModule module;

  private final Provider<FiltersViewModelFactory> filtersViewModelFactoryProvider;

  public FiltersModule_ProvidesFiltersViewModelFactory(FiltersModule module,
      Provider<FiltersViewModelFactory> filtersViewModelFactoryProvider) {
    this.module = module;
    this.filtersViewModelFactoryProvider = filtersViewModelFactoryProvider;
  }

  @Override
  public FiltersViewModel get() {
    // If the provider throws, the module is never called. If the module returns null, this throws
    // a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providesFiltersViewModel(filtersViewModelFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FiltersModule_ProvidesFiltersViewModelFactory create(
      FiltersModule module, Provider<FiltersViewModelFactory> filtersViewModelFactoryProvider) {
    return new FiltersModule_ProvidesFiltersViewModelFactory(module, filtersViewModelFactoryProvider);
  }
}
