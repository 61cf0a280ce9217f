/*
 * Supplies UseInstantMatchSwitchSelectedInteractor instances through Dagger's Factory interface
 * from an instant-match repository provider and a SchedulerProvider provider. Nothing is resolved
 * when the factory is built, because the constructor and create() only keep the providers for
 * later get() calls.
 */
package com.solrolor.bonbon.searchmatch.interaction;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.searchmatch.repository.InstantMatchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UseInstantMatchSwitchSelectedInteractor_Factory implements Factory<UseInstantMatchSwitchSelectedInteractor> {
  private final Provider<InstantMatchRepository> instantMatchRepositoryProvider;

  /**
   * This field is a Provider wrapping a SchedulerProvider, not a scheduler, so get() calls it once
   * to obtain the SchedulerProvider object handed to the interactor.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public UseInstantMatchSwitchSelectedInteractor_Factory(
      Provider<InstantMatchRepository> instantMatchRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.instantMatchRepositoryProvider = instantMatchRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public UseInstantMatchSwitchSelectedInteractor get() {
    return new UseInstantMatchSwitchSelectedInteractor(instantMatchRepositoryProvider.get(), schedulerProvider.get());
  }

  public static UseInstantMatchSwitchSelectedInteractor_Factory create(
      Provider<InstantMatchRepository> instantMatchRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new UseInstantMatchSwitchSelectedInteractor_Factory(instantMatchRepositoryProvider, schedulerProvider);
  }
}
