/*
 * Builds CityPopupSelectionModelMapper objects around a FiltersTextProvider. The text provider is
 * taken from the stored provider at each get() and passed to a new mapper.
 */
package com.solrolor.bonbon.filters.mapper;

import com.solrolor.bonbon.filters.FiltersTextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CityPopupSelectionModelMapper_Factory implements Factory<CityPopupSelectionModelMapper> {
  private final Provider<FiltersTextProvider> filtersTextProvider;

  public CityPopupSelectionModelMapper_Factory(Provider<FiltersTextProvider> filtersTextProvider) {
    this.filtersTextProvider = filtersTextProvider;
  }

  @Override
  public CityPopupSelectionModelMapper get() {
    // Every call yields a new mapper, and whether those mappers share one text provider is decided
    // by the injected provider.
    return new CityPopupSelectionModelMapper(filtersTextProvider.get());  }

  public static CityPopupSelectionModelMapper_Factory create(
      Provider<FiltersTextProvider> filtersTextProvider) {
    return new CityPopupSelectionModelMapper_Factory(filtersTextProvider);
  }
}
