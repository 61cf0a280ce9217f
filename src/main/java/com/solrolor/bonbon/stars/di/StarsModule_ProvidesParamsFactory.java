/*
 * Hands out Stars.Params by calling the module's providesParams on each get(), adding no caching
 * of its own.
 */
package com.solrolor.bonbon.stars.di;

import com.solrolor.bonbon.stars.Stars;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StarsModule_ProvidesParamsFactory implements Factory<Stars.Params> {
  private final StarsModule module;

  public StarsModule_ProvidesParamsFactory(StarsModule module) {
    this.module = module;
  }

  @Override
  public Stars.Params get() {
    // A null return from the module is rejected with a NullPointerException instead of being
    // passed to consumers.
    return Preconditions.checkNotNull(module.providesParams(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StarsModule_ProvidesParamsFactory create(StarsModule module) {
    return new StarsModule_ProvidesParamsFactory(module);
  }
}
