/*
 * Supplies a SendFriendRequest by handing a DirectRequestManager, a GiftsManager and a
 * SchedulerProvider to VideoChatModule.providesSendFriendRequest. The three inputs are kept as
 * providers and resolved in that order only when get() runs. Each request to this factory
 * therefore pulls values according to whatever scoping those providers apply.
 */
package com.solrolor.bonbon.videochat.vc.di;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.common.friendrequest.SendFriendRequest;
import com.solrolor.bonbon.data.managers.DirectRequestManager;
import com.solrolor.bonbon.data.managers.GiftsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoChatModule_ProvidesSendFriendRequestFactory implements Factory<SendFriendRequest> {
  private final VideoChatModule module;

  private final Provider<DirectRequestManager> directRequestManagerProvider;

  private final Provider<GiftsManager> giftsManagerProvider;

  /**
   * A Provider of SchedulerProvider: calling get() on it returns the SchedulerProvider passed to
   * the module, not a scheduler.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public VideoChatModule_ProvidesSendFriendRequestFactory(VideoChatModule module,
      Provider<DirectRequestManager> directRequestManagerProvider,
      Provider<GiftsManager> giftsManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.directRequestManagerProvider = directRequestManagerProvider;
    this.giftsManagerProvider = giftsManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SendFriendRequest get() {
    // Reaches the module again on every call. A null SendFriendRequest raises a
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.providesSendFriendRequest(directRequestManagerProvider.get(), giftsManagerProvider.get(), schedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that mirrors the constructor's argument order and adds no state of its own.
   */
  public static VideoChatModule_ProvidesSendFriendRequestFactory create(
      VideoChatModule module, Provider<DirectRequestManager> directRequestManagerProvider,
      Provider<GiftsManager> giftsManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new VideoChatModule_ProvidesSendFriendRequestFactory(module, directRequestManagerProvider, giftsManagerProvider, schedulerProvider);
  }
}
