/*
 * Supplies TalentQueue.Params from the module's providesParams method, throwing
 * NullPointerException if the module returns null.
 */
package com.solrolor.bonbon.talentqueue.di;

import com.solrolor.bonbon.talentqueue.TalentQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TalentQueueModule_ProvidesParamsFactory implements Factory<TalentQueue.Params> {
  private final TalentQueueModule module;

  public TalentQueueModule_ProvidesParamsFactory(TalentQueueModule module) {
    this.module = module;
  }

  @Override
  public TalentQueue.Params get() {
    // Each call goes back to the module, and this class keeps no reference to params it returned
    // before.
    return Preconditions.<TalentQueue.Params>checkNotNull(module.providesParams(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TalentQueueModule_ProvidesParamsFactory create(TalentQueueModule module) {
    return new TalentQueueModule_ProvidesParamsFactory(module);
  }
}
