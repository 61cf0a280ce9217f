/*
 * Exposes MainModule.providesMainFragment() as a MainFragment factory. Every get() asks the stored
 * module again, and Preconditions.checkNotNull rejects a null result with a NullPointerException
 * instead of passing it on.
 */
package com.solrolor.bonbon.main.di;

import com.solrolor.bonbon.main.ui.MainFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvidesMainFragmentFactory implements Factory<MainFragment> {
  private final MainModule module;

  public MainModule_ProvidesMainFragmentFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public MainFragment get() {
    return Preconditions.checkNotNull(module.providesMainFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainModule_ProvidesMainFragmentFactory create(MainModule module) {
    return new MainModule_ProvidesMainFragmentFactory(module);
  }
}
