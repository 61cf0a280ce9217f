/*
 * Supplies ChoosePhotoClickInteractor objects for Dagger by combining the registration state
 * repository with the registration navigator. The constructor or create() captures both providers
 * in final fields. Every get() call builds a new interactor after asking each provider for one
 * value, so any sharing comes from the providers' own scoping.
 */
package com.solrolor.bonbon.registration.interaction;

import com.solrolor.bonbon.registration.common.RegistrationNavigator;
import com.solrolor.bonbon.registration.common.RegistrationStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChoosePhotoClickInteractor_Factory implements Factory<ChoosePhotoClickInteractor> {
  private final Provider<RegistrationStateRepository> registrationStateRepositoryProvider;

  private final Provider<RegistrationNavigator> registrationNavigatorProvider;

  public ChoosePhotoClickInteractor_Factory(
      Provider<RegistrationStateRepository> registrationStateRepositoryProvider,
      Provider<RegistrationNavigator> registrationNavigatorProvider) {
    this.registrationStateRepositoryProvider = registrationStateRepositoryProvider;
    this.registrationNavigatorProvider = registrationNavigatorProvider;
  }

  @Override
  public ChoosePhotoClickInteractor get() {
    // Repository is passed before navigator, in the interactor constructor's order; because the
    // types differ, swapping them here would fail to compile.
    return new ChoosePhotoClickInteractor(registrationStateRepositoryProvider.get(), registrationNavigatorProvider.get());
  }

  public static ChoosePhotoClickInteractor_Factory create(
      Provider<RegistrationStateRepository> registrationStateRepositoryProvider,
      Provider<RegistrationNavigator> registrationNavigatorProvider) {
    return new ChoosePhotoClickInteractor_Factory(registrationStateRepositoryProvider, registrationNavigatorProvider);
  }
}
