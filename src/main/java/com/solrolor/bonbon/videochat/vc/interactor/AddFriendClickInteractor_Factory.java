/*
 * Supplies AddFriendClickInteractor objects to the dependency graph. It keeps one Provider for
 * each of the five constructor arguments and asks each of them for a value on every get() call.
 * The providers are fixed when the factory is constructed. Whether get() returns shared or fresh
 * collaborators therefore depends on how each provider is scoped, not on this class. The static
 * create() is the entry point that wires the five providers into a factory.
 */
package com.solrolor.bonbon.videochat.vc.interactor;

import com.solrolor.bonbon.common.friendrequest.SendFriendRequest;
import com.solrolor.bonbon.common.friendrequest.StartFriendRequest;
import com.solrolor.bonbon.videochat.vc.VideoChat;
import com.solrolor.bonbon.videochat.vc.repository.FriendRepository;
import com.solrolor.bonbon.videochat.vc.ui.VideoChatFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddFriendClickInteractor_Factory implements Factory<AddFriendClickInteractor> {
  private final Provider<VideoChat.Params> paramsProvider;

  private final Provider<VideoChatFragment> videoChatFragmentProvider;

  private final Provider<StartFriendRequest> startFriendRequestProvider;

  private final Provider<SendFriendRequest> sendFriendRequestProvider;

  private final Provider<FriendRepository> friendRepositoryProvider;

  public AddFriendClickInteractor_Factory(Provider<VideoChat.Params> paramsProvider,
      Provider<VideoChatFragment> videoChatFragmentProvider,
      Provider<StartFriendRequest> startFriendRequestProvider,
      Provider<SendFriendRequest> sendFriendRequestProvider,
      Provider<FriendRepository> friendRepositoryProvider) {
    this.paramsProvider = paramsProvider;
    this.videoChatFragmentProvider = videoChatFragmentProvider;
    this.startFriendRequestProvider = startFriendRequestProvider;
    this.sendFriendRequestProvider = sendFriendRequestProvider;
    this.friendRepositoryProvider = friendRepositoryProvider;
  }

  @Override
  public AddFriendClickInteractor get() {
    // Values are fetched in the order params, fragment, start request, send request and
    // repository, and are passed by position, so this order must match the interactor
    // constructor's parameters. If a provider throws, construction stops before an interactor
    // exists.
    return new AddFriendClickInteractor(paramsProvider.get(), videoChatFragmentProvider.get(), startFriendRequestProvider.get(), sendFriendRequestProvider.get(), friendRepositoryProvider.get());
  }

  public static AddFriendClickInteractor_Factory create(
      Provider<VideoChat.Params> paramsProvider,
      Provider<VideoChatFragment> videoChatFragmentProvider,
      Provider<StartFriendRequest> startFriendRequestProvider,
      Provider<SendFriendRequest> sendFriendRequestProvider,
      Provider<FriendRepository> friendRepositoryProvider) {
    return new AddFriendClickInteractor_Factory(paramsProvider, videoChatFragmentProvider, startFriendRequestProvider, sendFriendRequestProvider, friendRepositoryProvider);
  }
}
