/*
 * Builds ShowSelectCityUseCase objects from providers of a CityPopupSelectionModelMapper, a
 * FiltersTextProvider and a SchedulerProvider. The constructor and create only store the
 * providers, and get reads all three in turn before passing them to a new use case. This factory
 * supplies no UpdatePreferencesUseCase, so the use case gets no preference updater from here.
 */
package com.solrolor.bonbon.filters.usecase;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.filters.FiltersTextProvider;
import com.solrolor.bonbon.filters.mapper.CityPopupSelectionModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowSelectCityUseCase_Factory implements Factory<ShowSelectCityUseCase> {
  private final Provider<CityPopupSelectionModelMapper> cityPopupSelectionModelMapperProvider;

  /**
   * Unlike the other fields, this name drops the Provider suffix, but it still holds a Provider of
   * FiltersTextProvider rather than the text provider itself.
   */
  private final Provider<FiltersTextProvider> filtersTextProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ShowSelectCityUseCase_Factory(
      Provider<CityPopupSelectionModelMapper> cityPopupSelectionModelMapperProvider,
      Provider<FiltersTextProvider> filtersTextProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.cityPopupSelectionModelMapperProvider = cityPopupSelectionModelMapperProvider;
    this.filtersTextProvider = filtersTextProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ShowSelectCityUseCase get() {
    return new ShowSelectCityUseCase(cityPopupSelectionModelMapperProvider.get(), filtersTextProvider.get(), schedulerProvider.get());
  }

  public static ShowSelectCityUseCase_Factory create(
      Provider<CityPopupSelectionModelMapper> cityPopupSelectionModelMapperProvider,
      Provider<FiltersTextProvider> filtersTextProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ShowSelectCityUseCase_Factory(cityPopupSelectionModelMapperProvider, filtersTextProvider, schedulerProvider);
  }
}
