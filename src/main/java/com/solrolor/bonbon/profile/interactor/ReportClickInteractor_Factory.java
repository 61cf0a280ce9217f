/*
 * Supplies ReportClickInteractor instances to Dagger from three stored providers: a
 * ProfileRepository, a ProfileNavigator and a SchedulerProvider. The constructor and the static
 * create method both only store the providers, and none is resolved until get runs.
 */
package com.solrolor.bonbon.profile.interactor;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.profile.common.ProfileNavigator;
import com.solrolor.bonbon.profile.repository.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportClickInteractor_Factory implements Factory<ReportClickInteractor> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<ProfileNavigator> profileNavigatorProvider;

  /**
   * A Provider that wraps the SchedulerProvider dependency; it is not a scheduler source itself.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public ReportClickInteractor_Factory(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ProfileNavigator> profileNavigatorProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.profileNavigatorProvider = profileNavigatorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ReportClickInteractor get() {
    // The providers are resolved in the constructor's parameter order on every call, so each get
    // returns a separate interactor, while the three dependencies are shared only if their
    // bindings make them so.
    return new ReportClickInteractor(profileRepositoryProvider.get(), profileNavigatorProvider.get(), schedulerProvider.get());
  }

  public static ReportClickInteractor_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ProfileNavigator> profileNavigatorProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ReportClickInteractor_Factory(profileRepositoryProvider, profileNavigatorProvider, schedulerProvider);
  }
}
