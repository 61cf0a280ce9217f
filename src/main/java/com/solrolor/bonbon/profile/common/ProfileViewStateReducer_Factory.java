/*
 * Dagger factory for ProfileViewStateReducer that combines the profile repository, the view-state
 * mapper and a SchedulerProvider. Nothing is resolved at construction; get() asks each provider in
 * turn, and if ProfileViewStateMapper_Factory is passed as the mapper provider, every reducer
 * built here gets a fresh mapper.
 */
package com.solrolor.bonbon.profile.common;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.profile.repository.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewStateReducer_Factory implements Factory<ProfileViewStateReducer> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<ProfileViewStateMapper> profileViewStateMapperProvider;

  /**
   * Named schedulerProvider but holds a Provider of SchedulerProvider, so get() unwraps it once to
   * obtain the SchedulerProvider instance itself.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public ProfileViewStateReducer_Factory(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ProfileViewStateMapper> profileViewStateMapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.profileViewStateMapperProvider = profileViewStateMapperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ProfileViewStateReducer get() {
    return new ProfileViewStateReducer(profileRepositoryProvider.get(), profileViewStateMapperProvider.get(), schedulerProvider.get());
  }

  public static ProfileViewStateReducer_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ProfileViewStateMapper> profileViewStateMapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ProfileViewStateReducer_Factory(profileRepositoryProvider, profileViewStateMapperProvider, schedulerProvider);
  }
}
