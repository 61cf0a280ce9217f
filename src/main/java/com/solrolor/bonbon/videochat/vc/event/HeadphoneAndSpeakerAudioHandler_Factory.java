/*
 * Supplies HeadphoneAndSpeakerAudioHandler instances by holding providers for the Context,
 * AudioManager, VideoChatManager2 and SchedulerProvider. The providers are resolved only inside
 * get(), which constructs a new handler on every call.
 */
package com.solrolor.bonbon.videochat.vc.event;

import android.content.Context;
import android.media.AudioManager;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.videochat.VideoChatManager2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeadphoneAndSpeakerAudioHandler_Factory implements Factory<HeadphoneAndSpeakerAudioHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<AudioManager> audioManagerProvider;

  private final Provider<VideoChatManager2> videoChatManager2Provider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public HeadphoneAndSpeakerAudioHandler_Factory(Provider<Context> contextProvider,
      Provider<AudioManager> audioManagerProvider,
      Provider<VideoChatManager2> videoChatManager2Provider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.contextProvider = contextProvider;
    this.audioManagerProvider = audioManagerProvider;
    this.videoChatManager2Provider = videoChatManager2Provider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public HeadphoneAndSpeakerAudioHandler get() {
    // Values are fetched in constructor order on each call. If a provider throws or returns null,
    // this method adds no check of its own before passing the values on.
    return new HeadphoneAndSpeakerAudioHandler(contextProvider.get(), audioManagerProvider.get(), videoChatManager2Provider.get(), schedulerProvider.get());
  }

  /**
   * Same as calling the constructor; the providers are kept, not read.
   */
  public static HeadphoneAndSpeakerAudioHandler_Factory create(Provider<Context> contextProvider,
      Provider<AudioManager> audioManagerProvider,
      Provider<VideoChatManager2> videoChatManager2Provider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new HeadphoneAndSpeakerAudioHandler_Factory(contextProvider, audioManagerProvider, videoChatManager2Provider, schedulerProvider);
  }
}
