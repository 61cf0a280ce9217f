/*
 * Builds NicknameChangedInteractor objects for Dagger from one stored provider of the registration
 * state repository. create() is a static shorthand for the constructor. Each get() makes a new
 * interactor, and the repository it receives is whatever the provider returns on that call.
 */
package com.solrolor.bonbon.registration.interaction;

import com.solrolor.bonbon.registration.common.RegistrationStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NicknameChangedInteractor_Factory implements Factory<NicknameChangedInteractor> {
  private final Provider<RegistrationStateRepository> registrationStateRepositoryProvider;

  public NicknameChangedInteractor_Factory(
      Provider<RegistrationStateRepository> registrationStateRepositoryProvider) {
    this.registrationStateRepositoryProvider = registrationStateRepositoryProvider;
  }

  @Override
  public NicknameChangedInteractor get() {
    return new NicknameChangedInteractor(registrationStateRepositoryProvider.get());
  }

  public static NicknameChangedInteractor_Factory create(
      Provider<RegistrationStateRepository> registrationStateRepositoryProvider) {
    return new NicknameChangedInteractor_Factory(registrationStateRepositoryProvider);
  }
}
