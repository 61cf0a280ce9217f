/*
 * Produces FemaleSelectedInteractor objects for Dagger, with the registration state repository as
 * their only dependency. create() and the constructor do the same thing. get() builds a new
 * interactor on each call, using whatever repository the stored provider returns at that moment.
 */
package com.solrolor.bonbon.registration.interaction;

import com.solrolor.bonbon.registration.common.RegistrationStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FemaleSelectedInteractor_Factory implements Factory<FemaleSelectedInteractor> {
  private final Provider<RegistrationStateRepository> registrationStateRepositoryProvider;

  public FemaleSelectedInteractor_Factory(
      Provider<RegistrationStateRepository> registrationStateRepositoryProvider) {
    this.registrationStateRepositoryProvider = registrationStateRepositoryProvider;
  }

  @Override
  public FemaleSelectedInteractor get() {
    return new FemaleSelectedInteractor(registrationStateRepositoryProvider.get());
  }

  public static FemaleSelectedInteractor_Factory create(
      Provider<RegistrationStateRepository> registrationStateRepositoryProvider) {
    return new FemaleSelectedInteractor_Factory(registrationStateRepositoryProvider);
  }
}
