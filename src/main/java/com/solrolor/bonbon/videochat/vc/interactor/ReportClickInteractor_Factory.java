/*
 * Supplies ReportClickInteractor objects from two providers, one for VideoChatManager2 and one for
 * VideoChatNavigator. These are the same two types that CloseVideoChatUseCase is built from. Both
 * providers are stored at construction and read on every get() call.
 */
package com.solrolor.bonbon.videochat.vc.interactor;

import com.solrolor.bonbon.videochat.VideoChatManager2;
import com.solrolor.bonbon.videochat.vc.common.VideoChatNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportClickInteractor_Factory implements Factory<ReportClickInteractor> {
  private final Provider<VideoChatManager2> videoChatManager2Provider;

  private final Provider<VideoChatNavigator> videoChatNavigatorProvider;

  public ReportClickInteractor_Factory(
      Provider<VideoChatManager2> videoChatManager2Provider,
      Provider<VideoChatNavigator> videoChatNavigatorProvider) {
    this.videoChatManager2Provider = videoChatManager2Provider;
    this.videoChatNavigatorProvider = videoChatNavigatorProvider;
  }

  @Override
  public ReportClickInteractor get() {
    // The manager is resolved first and then the navigator, and both are passed by position.
    // Because this happens on each call, every interactor can receive different collaborators
    // unless their providers are scoped.
    return new ReportClickInteractor(videoChatManager2Provider.get(), videoChatNavigatorProvider.get());
  }

  public static ReportClickInteractor_Factory create(
      Provider<VideoChatManager2> videoChatManager2Provider,
      Provider<VideoChatNavigator> videoChatNavigatorProvider) {
    return new ReportClickInteractor_Factory(videoChatManager2Provider, videoChatNavigatorProvider);
  }
}
