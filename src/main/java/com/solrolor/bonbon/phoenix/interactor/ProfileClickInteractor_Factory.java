/*
 * Builds ProfileClickInteractor objects from three providers: one for the profiles repository, one
 * for the navigator and one for the subscription manager. None of them is queried until get()
 * runs.
 */
package com.solrolor.bonbon.phoenix.interactor;

import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.bonbon.phoenix.common.InterestNavigator;
import com.solrolor.bonbon.phoenix.repository.ProfilesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileClickInteractor_Factory implements Factory<ProfileClickInteractor> {
  private final Provider<ProfilesRepository> profilesRepositoryProvider;

  private final Provider<InterestNavigator> interestNavigatorProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public ProfileClickInteractor_Factory(Provider<ProfilesRepository> profilesRepositoryProvider,
      Provider<InterestNavigator> interestNavigatorProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.profilesRepositoryProvider = profilesRepositoryProvider;
    this.interestNavigatorProvider = interestNavigatorProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public ProfileClickInteractor get() {
    // Arguments follow the constructor's parameter order of repository, navigator, then
    // subscription manager. Each call yields a new interactor.
    return new ProfileClickInteractor(profilesRepositoryProvider.get(), interestNavigatorProvider.get(), subscriptionManagerProvider.get());
  }

  /**
   * Takes the same three providers in the same order as the constructor and only wraps them. No
   * provider is queried here, so creating the factory never builds a dependency.
   */
  public static ProfileClickInteractor_Factory create(
      Provider<ProfilesRepository> profilesRepositoryProvider,
      Provider<InterestNavigator> interestNavigatorProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new ProfileClickInteractor_Factory(profilesRepositoryProvider, interestNavigatorProvider, subscriptionManagerProvider);
  }
}
