/*
 * Supplies the TalentQueueFragment by calling the module's providesTalentQueueFragment method,
 * which takes no arguments, and rejects a null result.
 */
package com.solrolor.bonbon.talentqueue.di;

import com.solrolor.bonbon.talentqueue.ui.TalentQueueFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TalentQueueModule_ProvidesTalentQueueFragmentFactory implements Factory<TalentQueueFragment> {
  private final TalentQueueModule module;

  public TalentQueueModule_ProvidesTalentQueueFragmentFactory(TalentQueueModule module) {
    this.module = module;
  }

  @Override
  public TalentQueueFragment get() {
    // Whether callers share one fragment depends on the module method and the binding's scope,
    // since this factory calls the module anew on each get() and stores nothing.
    return Preconditions.<TalentQueueFragment>checkNotNull(module.providesTalentQueueFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TalentQueueModule_ProvidesTalentQueueFragmentFactory create(
      TalentQueueModule module) {
    return new TalentQueueModule_ProvidesTalentQueueFragmentFactory(module);
  }
}
