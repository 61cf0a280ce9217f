/*
 * Produces MaleSelectedInteractor objects for Dagger, each built around the registration state
 * repository. The provider captured at construction is queried on every get() call, so each call
 * returns a new interactor whose repository follows that provider's scoping.
 */
package com.solrolor.bonbon.registration.interaction;

import com.solrolor.bonbon.registration.common.RegistrationStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaleSelectedInteractor_Factory implements Factory<MaleSelectedInteractor> {
  private final Provider<RegistrationStateRepository> registrationStateRepositoryProvider;

  public MaleSelectedInteractor_Factory(
      Provider<RegistrationStateRepository> registrationStateRepositoryProvider) {
    this.registrationStateRepositoryProvider = registrationStateRepositoryProvider;
  }

  @Override
  public MaleSelectedInteractor get() {
    return new MaleSelectedInteractor(registrationStateRepositoryProvider.get());
  }

  public static MaleSelectedInteractor_Factory create(
      Provider<RegistrationStateRepository> registrationStateRepositoryProvider) {
    return new MaleSelectedInteractor_Factory(registrationStateRepositoryProvider);
  }
}
