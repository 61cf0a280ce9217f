/*
 * Exposes FiltersModule's fragment-producing method as a Factory, so the FiltersFragment can be
 * requested through the same Provider interface as other dependencies.
 */
package com.solrolor.bonbon.filters.di;

import com.solrolor.bonbon.filters.ui.FiltersFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FiltersModule_ProvidesFiltersFragmentFactory implements Factory<FiltersFragment> {
  private final FiltersModule module;

  public FiltersModule_ProvidesFiltersFragmentFactory(FiltersModule module) {
    this.module = module;
  }

  @Override
  public FiltersFragment get() {
    // A null from providesFiltersFragment fails at once with a NullPointerException carrying this
    // message, instead of reaching whoever requested the fragment.
    return Preconditions.checkNotNull(
        module.providesFiltersFragment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FiltersModule_ProvidesFiltersFragmentFactory create(FiltersModule module) {
    return new FiltersModule_ProvidesFiltersFragmentFactory(module);
  }
}
