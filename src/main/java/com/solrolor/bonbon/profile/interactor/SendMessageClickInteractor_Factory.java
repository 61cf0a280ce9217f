/*
 * Supplies SendMessageClickInteractor instances to Dagger. It keeps five providers, for the
 * ProfileFragment, ProfileNavigator, StartFriendRequest, ProfileRepository and SchedulerProvider,
 * and resolves them only when get is called. Because a fragment is among them, building an
 * interactor needs a graph that can provide the ProfileFragment.
 */
package com.solrolor.bonbon.profile.interactor;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.common.friendrequest.StartFriendRequest;
import com.solrolor.bonbon.profile.common.ProfileNavigator;
import com.solrolor.bonbon.profile.repository.ProfileRepository;
import com.solrolor.bonbon.profile.ui.ProfileFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendMessageClickInteractor_Factory implements Factory<SendMessageClickInteractor> {
  /**
   * Like the other dependencies, the fragment is looked up when get runs, not when the factory is
   * created.
   */
  private final Provider<ProfileFragment> profileFragmentProvider;

  private final Provider<ProfileNavigator> profileNavigatorProvider;

  private final Provider<StartFriendRequest> startFriendRequestProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public SendMessageClickInteractor_Factory(Provider<ProfileFragment> profileFragmentProvider,
      Provider<ProfileNavigator> profileNavigatorProvider,
      Provider<StartFriendRequest> startFriendRequestProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.profileFragmentProvider = profileFragmentProvider;
    this.profileNavigatorProvider = profileNavigatorProvider;
    this.startFriendRequestProvider = startFriendRequestProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SendMessageClickInteractor get() {
    // Each call resolves all five providers in the constructor's parameter order and returns a new
    // interactor, so this argument list must follow the SendMessageClickInteractor constructor
    // signature.
    return new SendMessageClickInteractor(profileFragmentProvider.get(), profileNavigatorProvider.get(), startFriendRequestProvider.get(), profileRepositoryProvider.get(), schedulerProvider.get());
  }

  /**
   * Works the same as the constructor: it stores the five providers and resolves none of them.
   */
  public static SendMessageClickInteractor_Factory create(
      Provider<ProfileFragment> profileFragmentProvider,
      Provider<ProfileNavigator> profileNavigatorProvider,
      Provider<StartFriendRequest> startFriendRequestProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new SendMessageClickInteractor_Factory(profileFragmentProvider, profileNavigatorProvider, startFriendRequestProvider, profileRepositoryProvider, schedulerProvider);
  }
}
