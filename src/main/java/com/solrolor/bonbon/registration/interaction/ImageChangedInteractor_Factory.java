/*
 * Assembles ImageChangedInteractor objects for Dagger from three providers: the registration
 * dialog fragment, the registration state repository and the profile manager. The constructor or
 * the static create() stores all three providers unchanged. Each get() call then resolves them in
 * that order and hands the results to a new interactor, so which objects are shared depends on how
 * each provider is scoped.
 */
package com.solrolor.bonbon.registration.interaction;

import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.registration.common.RegistrationStateRepository;
import com.solrolor.bonbon.registration.ui.RegistrationDialogFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageChangedInteractor_Factory implements Factory<ImageChangedInteractor> {
  /**
   * Kept as a provider rather than a fragment instance, so the fragment is fetched only when get()
   * runs, not when this factory is built.
   */
  private final Provider<RegistrationDialogFragment> registrationDialogFragmentProvider;

  private final Provider<RegistrationStateRepository> registrationStateRepositoryProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  public ImageChangedInteractor_Factory(
      Provider<RegistrationDialogFragment> registrationDialogFragmentProvider,
      Provider<RegistrationStateRepository> registrationStateRepositoryProvider,
      Provider<ProfileManager> profileManagerProvider) {
    this.registrationDialogFragmentProvider = registrationDialogFragmentProvider;
    this.registrationStateRepositoryProvider = registrationStateRepositoryProvider;
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public ImageChangedInteractor get() {
    // Argument order (fragment, repository, profile manager) must track the interactor
    // constructor; all three types differ, so a mismatch fails to compile.
    return new ImageChangedInteractor(registrationDialogFragmentProvider.get(), registrationStateRepositoryProvider.get(), profileManagerProvider.get());
  }

  public static ImageChangedInteractor_Factory create(
      Provider<RegistrationDialogFragment> registrationDialogFragmentProvider,
      Provider<RegistrationStateRepository> registrationStateRepositoryProvider,
      Provider<ProfileManager> profileManagerProvider) {
    return new ImageChangedInteractor_Factory(registrationDialogFragmentProvider, registrationStateRepositoryProvider, profileManagerProvider);
  }
}
