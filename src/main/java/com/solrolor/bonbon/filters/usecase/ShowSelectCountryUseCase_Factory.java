/*
 * Builds ShowSelectCountryUseCase objects from providers of a FiltersTextProvider, a
 * CountriesPopupSelectionMapper and a SchedulerProvider. The providers are stored unresolved, and
 * each get call reads all three once, in order, to construct a new use case. The create method
 * simply wraps the constructor.
 */
package com.solrolor.bonbon.filters.usecase;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.filters.FiltersTextProvider;
import com.solrolor.bonbon.filters.mapper.CountriesPopupSelectionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowSelectCountryUseCase_Factory implements Factory<ShowSelectCountryUseCase> {
  private final Provider<FiltersTextProvider> filtersTextProvider;

  private final Provider<CountriesPopupSelectionMapper> countriesPopupSelectionMapperProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ShowSelectCountryUseCase_Factory(Provider<FiltersTextProvider> filtersTextProvider,
      Provider<CountriesPopupSelectionMapper> countriesPopupSelectionMapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.filtersTextProvider = filtersTextProvider;
    this.countriesPopupSelectionMapperProvider = countriesPopupSelectionMapperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ShowSelectCountryUseCase get() {
    // The text provider comes first here, whereas the city factory passes its mapper first,
    // because each argument list follows its own use case's constructor.
    return new ShowSelectCountryUseCase(filtersTextProvider.get(), countriesPopupSelectionMapperProvider.get(), schedulerProvider.get());
  }

  public static ShowSelectCountryUseCase_Factory create(
      Provider<FiltersTextProvider> filtersTextProvider,
      Provider<CountriesPopupSelectionMapper> countriesPopupSelectionMapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ShowSelectCountryUseCase_Factory(filtersTextProvider, countriesPopupSelectionMapperProvider, schedulerProvider);
  }
}
