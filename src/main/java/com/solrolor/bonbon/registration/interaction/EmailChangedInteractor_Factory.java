/*
 * Creates EmailChangedInteractor objects for Dagger from a single provider of the registration
 * state repository. That provider is kept in a final field and read again on every get() call.
 * Each call therefore builds a new interactor, while the repository it receives follows that
 * provider's scoping.
 */
package com.solrolor.bonbon.registration.interaction;

import com.solrolor.bonbon.registration.common.RegistrationStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailChangedInteractor_Factory implements Factory<EmailChangedInteractor> {
  private final Provider<RegistrationStateRepository> registrationStateRepositoryProvider;

  public EmailChangedInteractor_Factory(
      Provider<RegistrationStateRepository> registrationStateRepositoryProvider) {
    this.registrationStateRepositoryProvider = registrationStateRepositoryProvider;
  }

  @Override
  public EmailChangedInteractor get() {
    return new EmailChangedInteractor(registrationStateRepositoryProvider.get());
  }

  public static EmailChangedInteractor_Factory create(
      Provider<RegistrationStateRepository> registrationStateRepositoryProvider) {
    return new EmailChangedInteractor_Factory(registrationStateRepositoryProvider);
  }
}
