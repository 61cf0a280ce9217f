/*
 * Builds GenderPopupSelectionModelMapper objects around a FiltersTextProvider. The text provider
 * is taken from the stored provider at each get() and passed to a new mapper.
 */
package com.solrolor.bonbon.filters.mapper;

import com.solrolor.bonbon.filters.FiltersTextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenderPopupSelectionModelMapper_Factory implements Factory<GenderPopupSelectionModelMapper> {
  private final Provider<FiltersTextProvider> filtersTextProvider;

  public GenderPopupSelectionModelMapper_Factory(Provider<FiltersTextProvider> filtersTextProvider) {
    this.filtersTextProvider = filtersTextProvider;
  }

  @Override
  public GenderPopupSelectionModelMapper get() {
    // Every call returns a new mapper, and whether they share one text provider is decided by the
    // injected provider.
    return new GenderPopupSelectionModelMapper(filtersTextProvider.get());  }

  public static GenderPopupSelectionModelMapper_Factory create(
      Provider<FiltersTextProvider> filtersTextProvider) {
    return new GenderPopupSelectionModelMapper_Factory(filtersTextProvider);
  }
}
