/*
 * Supplies CloseVideoChatUseCase objects from a VideoChatManager2 provider and a
 * VideoChatNavigator provider. The back-click and left-swipe interactor factories both depend on
 * this use case type, so how its own provider is scoped decides whether those interactors end up
 * sharing one instance.
 */
package com.solrolor.bonbon.videochat.vc.usecase;

import com.solrolor.bonbon.videochat.VideoChatManager2;
import com.solrolor.bonbon.videochat.vc.common.VideoChatNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloseVideoChatUseCase_Factory implements Factory<CloseVideoChatUseCase> {
  private final Provider<VideoChatManager2> videoChatManager2Provider;

  private final Provider<VideoChatNavigator> videoChatNavigatorProvider;

  public CloseVideoChatUseCase_Factory(Provider<VideoChatManager2> videoChatManager2Provider,
      Provider<VideoChatNavigator> videoChatNavigatorProvider) {
    this.videoChatManager2Provider = videoChatManager2Provider;
    this.videoChatNavigatorProvider = videoChatNavigatorProvider;
  }

  @Override
  public CloseVideoChatUseCase get() {
    // The manager and the navigator are fetched in that order on every call and passed by position
    // to the constructor. A failure in either provider prevents the use case from being created.
    return new CloseVideoChatUseCase(videoChatManager2Provider.get(), videoChatNavigatorProvider.get());
  }

  public static CloseVideoChatUseCase_Factory create(
      Provider<VideoChatManager2> videoChatManager2Provider,
      Provider<VideoChatNavigator> videoChatNavigatorProvider) {
    return new CloseVideoChatUseCase_Factory(videoChatManager2Provider, videoChatNavigatorProvider);
  }
}
