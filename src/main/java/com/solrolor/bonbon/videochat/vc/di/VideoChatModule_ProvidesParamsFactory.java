/*
 * Returns the VideoChat.Params produced by VideoChatModule.providesParams and needs no other
 * injected values.
 */
package com.solrolor.bonbon.videochat.vc.di;

import com.solrolor.bonbon.videochat.vc.VideoChat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoChatModule_ProvidesParamsFactory implements Factory<VideoChat.Params> {
  private final VideoChatModule module;

  public VideoChatModule_ProvidesParamsFactory(VideoChatModule module) {
    this.module = module;
  }

  @Override
  public VideoChat.Params get() {
    // Delegates to the module on each call and rejects a null Params with a NullPointerException
    // rather than passing it on.
    return Preconditions.checkNotNull(module.providesParams(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VideoChatModule_ProvidesParamsFactory create(VideoChatModule module) {
    return new VideoChatModule_ProvidesParamsFactory(module);
  }
}
