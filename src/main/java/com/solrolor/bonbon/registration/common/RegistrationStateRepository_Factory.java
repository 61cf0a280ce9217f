/*
 * Creates a new RegistrationStateRepository on every get call, wrapping whatever ProfileManager
 * the stored Provider returns at that moment.
 */
package com.solrolor.bonbon.registration.common;

import com.solrolor.bonbon.data.managers.ProfileManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationStateRepository_Factory implements Factory<RegistrationStateRepository> {
  private final Provider<ProfileManager> profileManagerProvider;

  public RegistrationStateRepository_Factory(Provider<ProfileManager> profileManagerProvider) {
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public RegistrationStateRepository get() {
    // The ProfileManager is requested here rather than in the constructor, so the factory can be
    // wired before a ProfileManager is available.
    return new RegistrationStateRepository(profileManagerProvider.get());
  }

  public static RegistrationStateRepository_Factory create(
      Provider<ProfileManager> profileManagerProvider) {
    return new RegistrationStateRepository_Factory(profileManagerProvider);
  }
}
