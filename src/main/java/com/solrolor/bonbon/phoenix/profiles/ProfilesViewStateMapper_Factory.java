/*
 * Creates ProfilesViewStateMapper objects from a provider of InterestTextProvider and a provider
 * of ProfilesRepository. Both are resolved only when get() runs.
 */
package com.solrolor.bonbon.phoenix.profiles;

import com.solrolor.bonbon.phoenix.common.InterestTextProvider;
import com.solrolor.bonbon.phoenix.repository.ProfilesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilesViewStateMapper_Factory implements Factory<ProfilesViewStateMapper> {
  /**
   * Despite its name, this field holds a Provider of InterestTextProvider rather than the text
   * provider itself. Its get() yields the object handed to the mapper.
   */
  private final Provider<InterestTextProvider> interestTextProvider;

  private final Provider<ProfilesRepository> profileRepositoryProvider;

  public ProfilesViewStateMapper_Factory(Provider<InterestTextProvider> interestTextProvider,
      Provider<ProfilesRepository> profileRepositoryProvider) {
    this.interestTextProvider = interestTextProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public ProfilesViewStateMapper get() {
    // Returns a new mapper per call, passing the text provider first and the repository second.
    return new ProfilesViewStateMapper(interestTextProvider.get(), profileRepositoryProvider.get());
  }

  public static ProfilesViewStateMapper_Factory create(
      Provider<InterestTextProvider> interestTextProvider,
      Provider<ProfilesRepository> profileRepositoryProvider) {
    return new ProfilesViewStateMapper_Factory(interestTextProvider, profileRepositoryProvider);
  }
}
