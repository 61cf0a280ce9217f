/*
 * Builds SendMessageClickInteractor objects for Dagger from four providers: the
 * TalentProfileFragment, the TalentProfileNavigator, the StarStateProvider and the
 * StartFriendRequest starter. The constructor and create only keep these providers. On each get
 * call, all four are resolved in declaration order and passed positionally to a new interactor. So
 * the send-message click handling receives its screen, navigation, star state and friend-request
 * logic from the graph, not from the caller.
 */
package com.solrolor.bonbon.talentprofile.interactor;

import com.solrolor.bonbon.common.friendrequest.StartFriendRequest;
import com.solrolor.bonbon.talentprofile.common.TalentProfileNavigator;
import com.solrolor.bonbon.talentprofile.provider.StarStateProvider;
import com.solrolor.bonbon.talentprofile.ui.TalentProfileFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendMessageClickInteractor_Factory implements Factory<SendMessageClickInteractor> {
  private final Provider<TalentProfileFragment> talentProfileFragmentProvider;

  private final Provider<TalentProfileNavigator> talentProfileNavigatorProvider;

  private final Provider<StarStateProvider> starStateProvider;

  /**
   * Also injected into the video-call factory below, so both click paths can start a friend
   * request through this type.
   */
  private final Provider<StartFriendRequest> startFriendRequestProvider;

  public SendMessageClickInteractor_Factory(
      Provider<TalentProfileFragment> talentProfileFragmentProvider,
      Provider<TalentProfileNavigator> talentProfileNavigatorProvider,
      Provider<StarStateProvider> starStateProvider,
      Provider<StartFriendRequest> startFriendRequestProvider) {
    this.talentProfileFragmentProvider = talentProfileFragmentProvider;
    this.talentProfileNavigatorProvider = talentProfileNavigatorProvider;
    this.starStateProvider = starStateProvider;
    this.startFriendRequestProvider = startFriendRequestProvider;
  }

  @Override
  public SendMessageClickInteractor get() {
    // Every call re-queries all four providers and builds a new interactor; a failure in any
    // provider surfaces here, not when the factory was created.
    return new SendMessageClickInteractor(talentProfileFragmentProvider.get(), talentProfileNavigatorProvider.get(), starStateProvider.get(), startFriendRequestProvider.get());
  }

  /**
   * Forwards its arguments unchanged and in the same order to the constructor.
   */
  public static SendMessageClickInteractor_Factory create(
      Provider<TalentProfileFragment> talentProfileFragmentProvider,
      Provider<TalentProfileNavigator> talentProfileNavigatorProvider,
      Provider<StarStateProvider> starStateProvider,
      Provider<StartFriendRequest> startFriendRequestProvider) {
    return new SendMessageClickInteractor_Factory(talentProfileFragmentProvider, talentProfileNavigatorProvider, starStateProvider, startFriendRequestProvider);
  }
}
