/*
 * Builds ProfilesGridLayoutManager objects from a Context and a ProfilesAdapter taken from two
 * providers. The constructor only stores the providers, and get queries them on each call. So
 * every call creates a new layout manager tied to whichever adapter the adapter provider returns
 * at that moment.
 */
package com.solrolor.bonbon.phoenix.ui.profiles;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilesGridLayoutManager_Factory implements Factory<ProfilesGridLayoutManager> {
  private final Provider<Context> contextProvider;

  private final Provider<ProfilesAdapter> profilesAdapterProvider;

  public ProfilesGridLayoutManager_Factory(Provider<Context> contextProvider,
      Provider<ProfilesAdapter> profilesAdapterProvider) {
    this.contextProvider = contextProvider;
    this.profilesAdapterProvider = profilesAdapterProvider;
  }

  @Override
  public ProfilesGridLayoutManager get() {
    return new ProfilesGridLayoutManager(contextProvider.get(), profilesAdapterProvider.get());
  }

  public static ProfilesGridLayoutManager_Factory create(Provider<Context> contextProvider,
      Provider<ProfilesAdapter> profilesAdapterProvider) {
    return new ProfilesGridLayoutManager_Factory(contextProvider, profilesAdapterProvider);
  }
}
