/*
 * Builds MainScreenViewBinder instances for Dagger by taking a VideoChatViewModel, a
 * VideoChatManager2 and an RTCViewHelper from three providers and passing them to the binder's
 * constructor. The factory stores the providers rather than their values, so each get() asks them
 * again. Whether the same dependency objects come back each time depends on how each provider is
 * scoped.
 */
package com.solrolor.bonbon.videochat.vc.common.mainscreen;

import com.solrolor.bonbon.videochat.VideoChatManager2;
import com.solrolor.bonbon.videochat.vc.viewmodel.VideoChatViewModel;
import com.solrolor.bonbon.videochat.webrtc.RTCViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainScreenViewBinder_Factory implements Factory<MainScreenViewBinder> {
  private final Provider<VideoChatViewModel> viewModelProvider;

  private final Provider<VideoChatManager2> videoChatManager2Provider;

  private final Provider<RTCViewHelper> rtcViewHelperProvider;

  public MainScreenViewBinder_Factory(Provider<VideoChatViewModel> viewModelProvider,
      Provider<VideoChatManager2> videoChatManager2Provider,
      Provider<RTCViewHelper> rtcViewHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.videoChatManager2Provider = videoChatManager2Provider;
    this.rtcViewHelperProvider = rtcViewHelperProvider;
  }

  @Override
  public MainScreenViewBinder get() {
    // A new binder is built on every call, and the providers are queried left to right in
    // constructor-argument order.
    return new MainScreenViewBinder(viewModelProvider.get(), videoChatManager2Provider.get(), rtcViewHelperProvider.get());
  }

  public static MainScreenViewBinder_Factory create(
      Provider<VideoChatViewModel> viewModelProvider,
      Provider<VideoChatManager2> videoChatManager2Provider,
      Provider<RTCViewHelper> rtcViewHelperProvider) {
    return new MainScreenViewBinder_Factory(viewModelProvider, videoChatManager2Provider, rtcViewHelperProvider);
  }
}
