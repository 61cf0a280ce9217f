/*
 * Builds FiltersViewStateMapper objects that depend on a FiltersTextProvider, which is resolved
 * from the stored provider each time get() runs.
 */
package com.solrolor.bonbon.filters.mapper;

import com.solrolor.bonbon.filters.FiltersTextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FiltersViewStateMapper_Factory implements Factory<FiltersViewStateMapper> {
  private final Provider<FiltersTextProvider> filtersTextProvider;

  public FiltersViewStateMapper_Factory(Provider<FiltersTextProvider> filtersTextProvider) {
    this.filtersTextProvider = filtersTextProvider;
  }

  @Override
  public FiltersViewStateMapper get() {
    // A separate mapper is constructed per call, and the text provider instance it receives
    // depends on the injected provider.
    return new FiltersViewStateMapper(filtersTextProvider.get());  }

  public static FiltersViewStateMapper_Factory create(
      Provider<FiltersTextProvider> filtersTextProvider) {
    return new FiltersViewStateMapper_Factory(filtersTextProvider);
  }
}
