/*
 * Turns MoreModule's providesMoreFragment into a Dagger factory that asks the module for a
 * fragment on each get.
 */
package com.solrolor.bonbon.more.di;

import com.solrolor.bonbon.more.ui.MoreFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoreModule_ProvidesMoreFragmentFactory implements Factory<MoreFragment> {
  private final MoreModule module;

  public MoreModule_ProvidesMoreFragmentFactory(MoreModule module) {
    this.module = module;
  }

  @Override
  public MoreFragment get() {
    // The module decides whether each call yields a new fragment; a null result is rejected here
    // with a NullPointerException.
    return Preconditions.checkNotNull(module.providesMoreFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MoreModule_ProvidesMoreFragmentFactory create(MoreModule module) {
    return new MoreModule_ProvidesMoreFragmentFactory(module);
  }
}
