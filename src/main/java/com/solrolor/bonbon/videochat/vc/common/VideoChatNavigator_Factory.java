/*
 * Builds a VideoChatNavigator from the current VideoChat.Params and a VideoChatFragment, fetching
 * both from their providers each time get is called, so every call returns a new navigator. create
 * is a static shortcut for the constructor.
 */
package com.solrolor.bonbon.videochat.vc.common;

import com.solrolor.bonbon.videochat.vc.VideoChat;
import com.solrolor.bonbon.videochat.vc.ui.VideoChatFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoChatNavigator_Factory implements Factory<VideoChatNavigator> {
  private final Provider<VideoChat.Params> paramsProvider;

  private final Provider<VideoChatFragment> videoChatFragmentProvider;

  public VideoChatNavigator_Factory(Provider<VideoChat.Params> paramsProvider,
      Provider<VideoChatFragment> videoChatFragmentProvider) {
    this.paramsProvider = paramsProvider;
    this.videoChatFragmentProvider = videoChatFragmentProvider;
  }

  @Override
  public VideoChatNavigator get() {
    // Params are asked for before the fragment, because Java evaluates arguments left to right.
    return new VideoChatNavigator(paramsProvider.get(), videoChatFragmentProvider.get());
  }

  public static VideoChatNavigator_Factory create(Provider<VideoChat.Params> paramsProvider,
      Provider<VideoChatFragment> videoChatFragmentProvider) {
    return new VideoChatNavigator_Factory(paramsProvider, videoChatFragmentProvider);
  }
}
