/*
 * Hands Dagger the HistoryFragment returned by HistoryModule.providesHistoryFragment, asking the
 * module again on each get. Whether that is the same fragment every time is up to the module
 * method.
 */
package com.solrolor.bonbon.history.di;

import com.solrolor.bonbon.history.ui.HistoryFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistoryModule_ProvidesHistoryFragmentFactory implements Factory<HistoryFragment> {
  private final HistoryModule module;

  public HistoryModule_ProvidesHistoryFragmentFactory(HistoryModule module) {
    this.module = module;
  }

  @Override
  public HistoryFragment get() {
    HistoryFragment provided = module.providesHistoryFragment();
    // A null fragment throws here instead of being injected.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static HistoryModule_ProvidesHistoryFragmentFactory create(HistoryModule module) {
    return new HistoryModule_ProvidesHistoryFragmentFactory(module);
  }
}
