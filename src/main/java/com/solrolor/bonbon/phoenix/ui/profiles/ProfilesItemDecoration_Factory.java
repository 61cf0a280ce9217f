/*
 * Creates ProfilesItemDecoration objects, resolving a Context and a ProfilesAdapter from the
 * stored providers at the moment get runs. Each call yields a fresh decoration. It shares its
 * adapter with a layout manager only if the adapter provider returns the same instance to both.
 */
package com.solrolor.bonbon.phoenix.ui.profiles;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilesItemDecoration_Factory implements Factory<ProfilesItemDecoration> {
  private final Provider<Context> contextProvider;

  private final Provider<ProfilesAdapter> profilesAdapterProvider;

  public ProfilesItemDecoration_Factory(Provider<Context> contextProvider,
      Provider<ProfilesAdapter> profilesAdapterProvider) {
    this.contextProvider = contextProvider;
    this.profilesAdapterProvider = profilesAdapterProvider;
  }

  @Override
  public ProfilesItemDecoration get() {
    return new ProfilesItemDecoration(contextProvider.get(), profilesAdapterProvider.get());
  }

  public static ProfilesItemDecoration_Factory create(Provider<Context> contextProvider,
      Provider<ProfilesAdapter> profilesAdapterProvider) {
    return new ProfilesItemDecoration_Factory(contextProvider, profilesAdapterProvider);
  }
}
