/*
 * Builds an EmptyViewStateReducer on demand from a provider of ProfilesRepository. The repository
 * lookup is deferred until get() is called.
 */
package com.solrolor.bonbon.phoenix.empty;

import com.solrolor.bonbon.phoenix.repository.ProfilesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmptyViewStateReducer_Factory implements Factory<EmptyViewStateReducer> {
  private final Provider<ProfilesRepository> profilesRepositoryProvider;

  public EmptyViewStateReducer_Factory(Provider<ProfilesRepository> profilesRepositoryProvider) {
    this.profilesRepositoryProvider = profilesRepositoryProvider;
  }

  @Override
  public EmptyViewStateReducer get() {
    // Each call makes a fresh reducer. Whether the repository is shared across reducers depends on
    // the provider.
    return new EmptyViewStateReducer(profilesRepositoryProvider.get());
  }

  public static EmptyViewStateReducer_Factory create(
      Provider<ProfilesRepository> profilesRepositoryProvider) {
    return new EmptyViewStateReducer_Factory(profilesRepositoryProvider);
  }
}
