/*
 * Returns the VideoChatFragment from VideoChatModule.providesVideoChatFragment so the fragment can
 * be injected like any other dependency.
 */
package com.solrolor.bonbon.videochat.vc.di;

import com.solrolor.bonbon.videochat.vc.ui.VideoChatFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoChatModule_ProvidesVideoChatFragmentFactory implements Factory<VideoChatFragment> {
  private final VideoChatModule module;

  public VideoChatModule_ProvidesVideoChatFragmentFactory(VideoChatModule module) {
    this.module = module;
  }

  @Override
  public VideoChatFragment get() {
    // Leaves it to the module whether this is one fragment or a new one per call. A null fragment
    // raises a NullPointerException.
    return Preconditions.checkNotNull(module.providesVideoChatFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VideoChatModule_ProvidesVideoChatFragmentFactory create(VideoChatModule module) {
    return new VideoChatModule_ProvidesVideoChatFragmentFactory(module);
  }
}
