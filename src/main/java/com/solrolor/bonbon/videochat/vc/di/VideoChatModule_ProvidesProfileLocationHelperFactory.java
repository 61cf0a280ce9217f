/*
 * Returns the ProfileLocationHelper from VideoChatModule.providesProfileLocationHelper. This is
 * the type MainScreenViewStateMapper_Factory needs to build its mapper.
 */
package com.solrolor.bonbon.videochat.vc.di;

import com.solrolor.bonbon.common.ProfileLocationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoChatModule_ProvidesProfileLocationHelperFactory implements Factory<ProfileLocationHelper> {
  private final VideoChatModule module;

  public VideoChatModule_ProvidesProfileLocationHelperFactory(VideoChatModule module) {
    this.module = module;
  }

  @Override
  public ProfileLocationHelper get() {
    // Resolves no dependencies here: every call goes straight to the module, and a null result
    // becomes a NullPointerException.
    return Preconditions.checkNotNull(module.providesProfileLocationHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VideoChatModule_ProvidesProfileLocationHelperFactory create(VideoChatModule module) {
    return new VideoChatModule_ProvidesProfileLocationHelperFactory(module);
  }
}
