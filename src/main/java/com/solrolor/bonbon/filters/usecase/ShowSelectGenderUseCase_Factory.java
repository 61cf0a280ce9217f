/*
 * Builds ShowSelectGenderUseCase objects from providers of a FiltersTextProvider, a
 * GenderPopupSelectionModelMapper and a SchedulerProvider, with the same layout as the country
 * selection factory. The providers are not read until get, which pulls one value from each and
 * hands them to a new use case.
 */
package com.solrolor.bonbon.filters.usecase;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.filters.FiltersTextProvider;
import com.solrolor.bonbon.filters.mapper.GenderPopupSelectionModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowSelectGenderUseCase_Factory implements Factory<ShowSelectGenderUseCase> {
  private final Provider<FiltersTextProvider> filtersTextProvider;

  private final Provider<GenderPopupSelectionModelMapper> genderPopupSelectionModelMapperProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ShowSelectGenderUseCase_Factory(Provider<FiltersTextProvider> filtersTextProvider,
      Provider<GenderPopupSelectionModelMapper> genderPopupSelectionModelMapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.filtersTextProvider = filtersTextProvider;
    this.genderPopupSelectionModelMapperProvider = genderPopupSelectionModelMapperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ShowSelectGenderUseCase get() {
    // Because the providers are read on every call, two calls may give use cases that share their
    // dependencies or have different ones, depending on how each provider is bound.
    return new ShowSelectGenderUseCase(filtersTextProvider.get(), genderPopupSelectionModelMapperProvider.get(), schedulerProvider.get());
  }

  public static ShowSelectGenderUseCase_Factory create(
      Provider<FiltersTextProvider> filtersTextProvider,
      Provider<GenderPopupSelectionModelMapper> genderPopupSelectionModelMapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ShowSelectGenderUseCase_Factory(filtersTextProvider, genderPopupSelectionModelMapperProvider, schedulerProvider);
  }
}
