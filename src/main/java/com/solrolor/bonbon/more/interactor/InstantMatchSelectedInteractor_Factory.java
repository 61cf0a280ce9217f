/*
 * Supplies InstantMatchSelectedInteractor instances for Dagger from an InstantMatchRepository
 * provider and a SchedulerProvider provider. Both are held unresolved and are read only when get
 * builds an interactor.
 */
package com.solrolor.bonbon.more.interactor;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.more.repository.InstantMatchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstantMatchSelectedInteractor_Factory implements Factory<InstantMatchSelectedInteractor> {
  private final Provider<InstantMatchRepository> instantMatchRepositoryProvider;

  /**
   * The field is a Provider of SchedulerProvider, so calling get on it yields the
   * SchedulerProvider object that the interactor receives.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public InstantMatchSelectedInteractor_Factory(
      Provider<InstantMatchRepository> instantMatchRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.instantMatchRepositoryProvider = instantMatchRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public InstantMatchSelectedInteractor get() {
    // The repository is passed first and the scheduler source second, matching the interactor's
    // constructor.
    return new InstantMatchSelectedInteractor(instantMatchRepositoryProvider.get(), schedulerProvider.get());
  }

  public static InstantMatchSelectedInteractor_Factory create(
      Provider<InstantMatchRepository> instantMatchRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new InstantMatchSelectedInteractor_Factory(instantMatchRepositoryProvider, schedulerProvider);
  }
}
