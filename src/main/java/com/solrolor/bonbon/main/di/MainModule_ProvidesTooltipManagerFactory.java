/*
 * Exposes MainModule.providesTooltipManager() as a ToolTipManager factory. The module is called on
 * every get() with no caching here, and Preconditions.checkNotNull turns a null return into a
 * NullPointerException.
 */
package com.solrolor.bonbon.main.di;

import com.solrolor.bonbon.tooltip.ToolTipManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvidesTooltipManagerFactory implements Factory<ToolTipManager> {
  private final MainModule module;

  public MainModule_ProvidesTooltipManagerFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public ToolTipManager get() {
    return Preconditions.checkNotNull(module.providesTooltipManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainModule_ProvidesTooltipManagerFactory create(MainModule module) {
    return new MainModule_ProvidesTooltipManagerFactory(module);
  }
}
