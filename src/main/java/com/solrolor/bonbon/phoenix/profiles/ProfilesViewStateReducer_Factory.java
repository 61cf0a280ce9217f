/*
 * Builds ProfilesViewStateReducer objects from providers of the profiles repository, the
 * subscription manager and a ProfilesViewStateMapper. The mapper arrives through its own provider,
 * and Dagger's Factory type is itself a Provider. A mapper factory can therefore stand in that
 * slot and build the mapper only when a reducer is requested.
 */
package com.solrolor.bonbon.phoenix.profiles;

import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.bonbon.phoenix.repository.ProfilesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilesViewStateReducer_Factory implements Factory<ProfilesViewStateReducer> {
  private final Provider<ProfilesRepository> profilesRepositoryProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<ProfilesViewStateMapper> profilesViewStateMapperProvider;

  public ProfilesViewStateReducer_Factory(Provider<ProfilesRepository> profilesRepositoryProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<ProfilesViewStateMapper> profilesViewStateMapperProvider) {
    this.profilesRepositoryProvider = profilesRepositoryProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.profilesViewStateMapperProvider = profilesViewStateMapperProvider;
  }

  @Override
  public ProfilesViewStateReducer get() {
    // Each call builds a new reducer and calls the mapper provider again. A new mapper is
    // therefore created per reducer whenever that provider makes fresh objects.
    return new ProfilesViewStateReducer(profilesRepositoryProvider.get(), subscriptionManagerProvider.get(), profilesViewStateMapperProvider.get());
  }

  public static ProfilesViewStateReducer_Factory create(
      Provider<ProfilesRepository> profilesRepositoryProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<ProfilesViewStateMapper> profilesViewStateMapperProvider) {
    return new ProfilesViewStateReducer_Factory(profilesRepositoryProvider, subscriptionManagerProvider, profilesViewStateMapperProvider);
  }
}
