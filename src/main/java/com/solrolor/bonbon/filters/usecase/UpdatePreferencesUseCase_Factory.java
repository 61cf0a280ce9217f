/*
 * Builds UpdatePreferencesUseCase objects from providers of a PreferencesManager, a
 * FiltersReporter and a SchedulerProvider. UpdatePreferencesUseCase is the type that the age,
 * city, country, gender and height factories request through their own providers. Each get call
 * reads the three providers once and constructs a new use case.
 */
package com.solrolor.bonbon.filters.usecase;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.data.managers.PreferencesManager;
import com.solrolor.bonbon.filters.FiltersReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePreferencesUseCase_Factory implements Factory<UpdatePreferencesUseCase> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<FiltersReporter> filtersReporterProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public UpdatePreferencesUseCase_Factory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<FiltersReporter> filtersReporterProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.filtersReporterProvider = filtersReporterProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public UpdatePreferencesUseCase get() {
    // The manager, the reporter and the scheduler source are passed in that order, matching the
    // use case constructor.
    return new UpdatePreferencesUseCase(preferencesManagerProvider.get(), filtersReporterProvider.get(), schedulerProvider.get());
  }

  public static UpdatePreferencesUseCase_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<FiltersReporter> filtersReporterProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new UpdatePreferencesUseCase_Factory(preferencesManagerProvider, filtersReporterProvider, schedulerProvider);
  }
}
