/*
 * Assembles VideoCallClickInteractor objects for Dagger from thirteen providers. These cover the
 * talent profile parameters, the star state, the video chat manager, the account manager, the
 * fragment, the navigator, the friend-request starter, the recharge points dialog, four dialog
 * creators and the scheduler provider. The constructor and create only store the providers. The
 * get method resolves all thirteen in field order and hands them positionally to a new interactor.
 * Because resolution is deferred, a missing or failing dependency shows up only when get is
 * called, not when the factory is made.
 */
package com.solrolor.bonbon.talentprofile.interactor;

import com.solrolor.SchedulerProvider;
import com.solrolor.account.AccountManager;
import com.solrolor.bonbon.common.friendrequest.StartFriendRequest;
import com.solrolor.bonbon.purchase.RechargePointsDialog;
import com.solrolor.bonbon.talentprofile.TalentProfile;
import com.solrolor.bonbon.talentprofile.common.TalentProfileNavigator;
import com.solrolor.bonbon.talentprofile.provider.StarStateProvider;
import com.solrolor.bonbon.talentprofile.ui.ErrorDialogCreator;
import com.solrolor.bonbon.talentprofile.ui.SendMessageDialogCreator;
import com.solrolor.bonbon.talentprofile.ui.TalentOccupiedDialogCreator;
import com.solrolor.bonbon.talentprofile.ui.TalentOfflineDialogCreator;
import com.solrolor.bonbon.talentprofile.ui.TalentProfileFragment;
import com.solrolor.bonbon.videochat.VideoChatManager2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoCallClickInteractor_Factory implements Factory<VideoCallClickInteractor> {
  /**
   * The profile parameters come from the graph rather than per call, so every interactor built by
   * one factory sees whatever Param this binding yields at get time.
   */
  private final Provider<TalentProfile.Param> paramsProvider;

  private final Provider<StarStateProvider> starStateProvider;

  private final Provider<VideoChatManager2> videoChatManager2Provider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<TalentProfileFragment> talentProfileFragmentProvider;

  private final Provider<TalentProfileNavigator> talentProfileNavigatorProvider;

  private final Provider<StartFriendRequest> startFriendRequestProvider;

  /**
   * Unlike the four creator providers below, this one supplies the RechargePointsDialog object
   * itself.
   */
  private final Provider<RechargePointsDialog> rechargePointsDialogProvider;

  /**
   * These four dialog creators are all passed to the interactor, and each one is resolved
   * separately on every get call.
   */
  private final Provider<TalentOccupiedDialogCreator> talentOccupiedDialogCreatorProvider;

  private final Provider<TalentOfflineDialogCreator> talentOfflineDialogCreatorProvider;

  private final Provider<SendMessageDialogCreator> sendMessageDialogCreatorProvider;

  private final Provider<ErrorDialogCreator> errorDialogCreatorProvider;

  /**
   * Stored last and passed last; the interactor's constructor expects the scheduler as its final
   * argument.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * All thirteen providers are required in this exact order. Adding a dependency means updating
   * the fields, this constructor, create and get together, or the positional arguments fall out of
   * step.
   */
  public VideoCallClickInteractor_Factory(Provider<TalentProfile.Param> paramsProvider,
      Provider<StarStateProvider> starStateProvider,
      Provider<VideoChatManager2> videoChatManager2Provider,
      Provider<AccountManager> accountManagerProvider,
      Provider<TalentProfileFragment> talentProfileFragmentProvider,
      Provider<TalentProfileNavigator> talentProfileNavigatorProvider,
      Provider<StartFriendRequest> startFriendRequestProvider,
      Provider<RechargePointsDialog> rechargePointsDialogProvider,
      Provider<TalentOccupiedDialogCreator> talentOccupiedDialogCreatorProvider,
      Provider<TalentOfflineDialogCreator> talentOfflineDialogCreatorProvider,
      Provider<SendMessageDialogCreator> sendMessageDialogCreatorProvider,
      Provider<ErrorDialogCreator> errorDialogCreatorProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.paramsProvider = paramsProvider;
    this.starStateProvider = starStateProvider;
    this.videoChatManager2Provider = videoChatManager2Provider;
    this.accountManagerProvider = accountManagerProvider;
    this.talentProfileFragmentProvider = talentProfileFragmentProvider;
    this.talentProfileNavigatorProvider = talentProfileNavigatorProvider;
    this.startFriendRequestProvider = startFriendRequestProvider;
    this.rechargePointsDialogProvider = rechargePointsDialogProvider;
    this.talentOccupiedDialogCreatorProvider = talentOccupiedDialogCreatorProvider;
    this.talentOfflineDialogCreatorProvider = talentOfflineDialogCreatorProvider;
    this.sendMessageDialogCreatorProvider = sendMessageDialogCreatorProvider;
    this.errorDialogCreatorProvider = errorDialogCreatorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public VideoCallClickInteractor get() {
    // Resolution order is params, star state, video chat manager, account manager, fragment,
    // navigator, friend request, recharge dialog, then the occupied, offline, send-message and
    // error creators, then the scheduler. Each call returns a new interactor and asks every
    // provider again, so any provider that returns new objects per call gives this interactor its
    // own copies.
    return new VideoCallClickInteractor(paramsProvider.get(), starStateProvider.get(), videoChatManager2Provider.get(), accountManagerProvider.get(), talentProfileFragmentProvider.get(), talentProfileNavigatorProvider.get(), startFriendRequestProvider.get(), rechargePointsDialogProvider.get(), talentOccupiedDialogCreatorProvider.get(), talentOfflineDialogCreatorProvider.get(), sendMessageDialogCreatorProvider.get(), errorDialogCreatorProvider.get(), schedulerProvider.get());
  }

  /**
   * Static entry point with the same thirteen parameters in the same order as the constructor,
   * which it calls directly.
   */
  public static VideoCallClickInteractor_Factory create(
      Provider<TalentProfile.Param> paramsProvider, Provider<StarStateProvider> starStateProvider,
      Provider<VideoChatManager2> videoChatManager2Provider,
      Provider<AccountManager> accountManagerProvider,
      Provider<TalentProfileFragment> talentProfileFragmentProvider,
      Provider<TalentProfileNavigator> talentProfileNavigatorProvider,
      Provider<StartFriendRequest> startFriendRequestProvider,
      Provider<RechargePointsDialog> rechargePointsDialogProvider,
      Provider<TalentOccupiedDialogCreator> talentOccupiedDialogCreatorProvider,
      Provider<TalentOfflineDialogCreator> talentOfflineDialogCreatorProvider,
      Provider<SendMessageDialogCreator> sendMessageDialogCreatorProvider,
      Provider<ErrorDialogCreator> errorDialogCreatorProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new VideoCallClickInteractor_Factory(paramsProvider, starStateProvider, videoChatManager2Provider, accountManagerProvider, talentProfileFragmentProvider, talentProfileNavigatorProvider, startFriendRequestProvider, rechargePointsDialogProvider, talentOccupiedDialogCreatorProvider, talentOfflineDialogCreatorProvider, sendMessageDialogCreatorProvider, errorDialogCreatorProvider, schedulerProvider);
  }
}
