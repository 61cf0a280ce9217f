/*
 * Builds InterestAppEventHandler objects from three providers: the interest view model, the
 * profiles repository and the scheduler provider. The providers are kept from construction and
 * only queried inside get(), so each get() yields a new handler fed with whatever those providers
 * return at that moment.
 */
package com.solrolor.bonbon.phoenix.common;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.phoenix.repository.ProfilesRepository;
import com.solrolor.bonbon.phoenix.viewmodel.InterestViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InterestAppEventHandler_Factory implements Factory<InterestAppEventHandler> {
  private final Provider<InterestViewModel> viewModelProvider;

  private final Provider<ProfilesRepository> profilesRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public InterestAppEventHandler_Factory(Provider<InterestViewModel> viewModelProvider,
      Provider<ProfilesRepository> profilesRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.profilesRepositoryProvider = profilesRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public InterestAppEventHandler get() {
    // Argument order is view model, repository, scheduler, matching the handler's constructor; an
    // exception from any provider propagates out of get().
    return new InterestAppEventHandler(viewModelProvider.get(), profilesRepositoryProvider.get(), schedulerProvider.get());
  }

  public static InterestAppEventHandler_Factory create(
      Provider<InterestViewModel> viewModelProvider,
      Provider<ProfilesRepository> profilesRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new InterestAppEventHandler_Factory(viewModelProvider, profilesRepositoryProvider, schedulerProvider);
  }
}
