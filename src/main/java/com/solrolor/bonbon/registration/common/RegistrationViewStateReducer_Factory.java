/*
 * Assembles a RegistrationViewStateReducer from a ProfileManager, a RegistrationStateRepository, a
 * RegistrationViewStateMapper and a SchedulerProvider. The four Providers are stored at
 * construction and read only inside get, which returns a new reducer each time.
 * RegistrationStateRepository_Factory and RegistrationViewStateMapper_Factory in this package
 * produce two of these types, so building a reducer can involve a chain of dependencies: a
 * ProfileManager, a text provider and a name validator.
 */
package com.solrolor.bonbon.registration.common;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.data.managers.ProfileManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationViewStateReducer_Factory implements Factory<RegistrationViewStateReducer> {
  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<RegistrationStateRepository> registrationStateRepositoryProvider;

  private final Provider<RegistrationViewStateMapper> registrationViewStateMapperProvider;

  /**
   * This field is a javax Provider of SchedulerProvider, not a SchedulerProvider itself, despite
   * its name. get calls it once per reducer.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public RegistrationViewStateReducer_Factory(Provider<ProfileManager> profileManagerProvider,
      Provider<RegistrationStateRepository> registrationStateRepositoryProvider,
      Provider<RegistrationViewStateMapper> registrationViewStateMapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.profileManagerProvider = profileManagerProvider;
    this.registrationStateRepositoryProvider = registrationStateRepositoryProvider;
    this.registrationViewStateMapperProvider = registrationViewStateMapperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RegistrationViewStateReducer get() {
    // The Providers are read left to right. When the repository comes from
    // RegistrationStateRepository_Factory, a ProfileManager is requested both here and inside that
    // factory, and scoping decides whether the two are the same object.
    return new RegistrationViewStateReducer(profileManagerProvider.get(), registrationStateRepositoryProvider.get(), registrationViewStateMapperProvider.get(), schedulerProvider.get());
  }

  public static RegistrationViewStateReducer_Factory create(
      Provider<ProfileManager> profileManagerProvider,
      Provider<RegistrationStateRepository> registrationStateRepositoryProvider,
      Provider<RegistrationViewStateMapper> registrationViewStateMapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new RegistrationViewStateReducer_Factory(profileManagerProvider, registrationStateRepositoryProvider, registrationViewStateMapperProvider, schedulerProvider);
  }
}
