/*
 * Supplies a VideoChatStatusHelper from the module's providesVideoChatStatusHelper method, which
 * needs no inputs, and rejects a null result.
 */
package com.solrolor.bonbon.talentqueue.di;

import com.solrolor.bonbon.common.videochat.VideoChatStatusHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TalentQueueModule_ProvidesVideoChatStatusHelperFactory implements Factory<VideoChatStatusHelper> {
  private final TalentQueueModule module;

  public TalentQueueModule_ProvidesVideoChatStatusHelperFactory(TalentQueueModule module) {
    this.module = module;
  }

  @Override
  public VideoChatStatusHelper get() {
    // Nothing is cached in this class, so any sharing of the helper between its users depends on
    // the module method or on how the binding is scoped.
    return Preconditions.<VideoChatStatusHelper>checkNotNull(module.providesVideoChatStatusHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TalentQueueModule_ProvidesVideoChatStatusHelperFactory create(
      TalentQueueModule module) {
    return new TalentQueueModule_ProvidesVideoChatStatusHelperFactory(module);
  }
}
