/*
 * Supplies AudioRepository objects, each built around the VideoChatManager2 that the stored
 * provider returns.
 */
package com.solrolor.bonbon.videochat.vc.repository;

import com.solrolor.bonbon.videochat.VideoChatManager2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioRepository_Factory implements Factory<AudioRepository> {
  private final Provider<VideoChatManager2> videoChatManagerProvider;

  public AudioRepository_Factory(Provider<VideoChatManager2> videoChatManagerProvider) {
    this.videoChatManagerProvider = videoChatManagerProvider;
  }

  @Override
  public AudioRepository get() {
    // The manager is fetched anew on every call, and a new repository is built around it each
    // time.
    return new AudioRepository(videoChatManagerProvider.get());
  }

  public static AudioRepository_Factory create(
      Provider<VideoChatManager2> videoChatManagerProvider) {
    return new AudioRepository_Factory(videoChatManagerProvider);
  }
}
