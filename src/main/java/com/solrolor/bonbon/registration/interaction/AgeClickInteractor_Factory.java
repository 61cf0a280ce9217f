/*
 * Builds AgeClickInteractor objects for Dagger from two providers, one for the registration dialog
 * fragment and one for the registration state repository. The constructor or the static create()
 * stores both providers once. Each get() call then pulls one value from each provider and passes
 * them straight to the interactor constructor, so whether interactors share a fragment or
 * repository depends only on how those providers are scoped.
 */
package com.solrolor.bonbon.registration.interaction;

import com.solrolor.bonbon.registration.common.RegistrationStateRepository;
import com.solrolor.bonbon.registration.ui.RegistrationDialogFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgeClickInteractor_Factory implements Factory<AgeClickInteractor> {
  private final Provider<RegistrationDialogFragment> registrationDialogFragmentProvider;

  private final Provider<RegistrationStateRepository> registrationStateRepositoryProvider;

  public AgeClickInteractor_Factory(
      Provider<RegistrationDialogFragment> registrationDialogFragmentProvider,
      Provider<RegistrationStateRepository> registrationStateRepositoryProvider) {
    this.registrationDialogFragmentProvider = registrationDialogFragmentProvider;
    this.registrationStateRepositoryProvider = registrationStateRepositoryProvider;
  }

  @Override
  public AgeClickInteractor get() {
    // Fragment comes first and repository second, matching the interactor constructor; the two
    // types differ, so swapping them would not compile.
    return new AgeClickInteractor(registrationDialogFragmentProvider.get(), registrationStateRepositoryProvider.get());
  }

  public static AgeClickInteractor_Factory create(
      Provider<RegistrationDialogFragment> registrationDialogFragmentProvider,
      Provider<RegistrationStateRepository> registrationStateRepositoryProvider) {
    return new AgeClickInteractor_Factory(registrationDialogFragmentProvider, registrationStateRepositoryProvider);
  }
}
