/*
 * Builds LoadProfile objects for Dagger's Factory interface: the constructor or create() stores a
 * ProfileManager provider, and each get() call asks that provider for a ProfileManager and passes
 * it to a new LoadProfile.
 */
package com.solrolor.bonbon.myprofile.vc.event;

import com.solrolor.bonbon.data.managers.ProfileManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadProfile_Factory implements Factory<LoadProfile> {
  private final Provider<ProfileManager> profileManagerProvider;

  public LoadProfile_Factory(Provider<ProfileManager> profileManagerProvider) {
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public LoadProfile get() {
    return new LoadProfile(profileManagerProvider.get());
  }

  public static LoadProfile_Factory create(Provider<ProfileManager> profileManagerProvider) {
    return new LoadProfile_Factory(profileManagerProvider);
  }
}
