/*
 * Exposes the StarsFragment held or built by the module through the Factory interface, so other
 * factories can take it as a Provider dependency.
 */
package com.solrolor.bonbon.stars.di;

import com.solrolor.bonbon.stars.ui.StarsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StarsModule_ProvidesStarsFragmentFactory implements Factory<StarsFragment> {
  private final StarsModule module;

  public StarsModule_ProvidesStarsFragmentFactory(StarsModule module) {
    this.module = module;
  }

  @Override
  public StarsFragment get() {
    // Each call asks the module again, and a null result throws a NullPointerException.
    return Preconditions.checkNotNull(module.providesStarsFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StarsModule_ProvidesStarsFragmentFactory create(StarsModule module) {
    return new StarsModule_ProvidesStarsFragmentFactory(module);
  }
}
