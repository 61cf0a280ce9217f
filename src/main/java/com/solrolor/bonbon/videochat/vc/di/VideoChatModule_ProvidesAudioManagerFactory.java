/*
 * Exposes, as a Dagger factory, the AudioManager that VideoChatModule.providesAudioManager derives
 * from a Context.
 */
package com.solrolor.bonbon.videochat.vc.di;

import android.content.Context;
import android.media.AudioManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoChatModule_ProvidesAudioManagerFactory implements Factory<AudioManager> {
  private final VideoChatModule module;

  private final Provider<Context> contextProvider;

  public VideoChatModule_ProvidesAudioManagerFactory(VideoChatModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioManager get() {
    // Fetches the Context on every call and hands it to the module. If the module returns null,
    // this throws a NullPointerException carrying the message below, so null never reaches an
    // injected field.
    return Preconditions.checkNotNull(module.providesAudioManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VideoChatModule_ProvidesAudioManagerFactory create(VideoChatModule module,
      Provider<Context> contextProvider) {
    return new VideoChatModule_ProvidesAudioManagerFactory(module, contextProvider);
  }
}
