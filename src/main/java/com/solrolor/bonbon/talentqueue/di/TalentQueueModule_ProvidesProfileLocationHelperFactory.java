/*
 * Supplies a ProfileLocationHelper taken from the module's providesProfileLocationHelper method,
 * which needs no other dependencies, and rejects a null result.
 */
package com.solrolor.bonbon.talentqueue.di;

import com.solrolor.bonbon.common.ProfileLocationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TalentQueueModule_ProvidesProfileLocationHelperFactory implements Factory<ProfileLocationHelper> {
  private final TalentQueueModule module;

  public TalentQueueModule_ProvidesProfileLocationHelperFactory(TalentQueueModule module) {
    this.module = module;
  }

  @Override
  public ProfileLocationHelper get() {
    // A null from the module becomes a NullPointerException carrying the message below instead of
    // being injected.
    return Preconditions.<ProfileLocationHelper>checkNotNull(module.providesProfileLocationHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TalentQueueModule_ProvidesProfileLocationHelperFactory create(
      TalentQueueModule module) {
    return new TalentQueueModule_ProvidesProfileLocationHelperFactory(module);
  }
}
