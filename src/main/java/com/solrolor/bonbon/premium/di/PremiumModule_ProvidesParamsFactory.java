/*
 * Wraps PremiumModule.providesParams so the premium screen's Premium.Params can be requested from
 * the graph. The module instance is fixed at construction.
 */
package com.solrolor.bonbon.premium.di;

import com.solrolor.bonbon.premium.Premium;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PremiumModule_ProvidesParamsFactory implements Factory<Premium.Params> {
  private final PremiumModule module;

  public PremiumModule_ProvidesParamsFactory(PremiumModule module) {
    this.module = module;
  }

  @Override
  public Premium.Params get() {
    // A null from providesParams fails here with a NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNull(module.providesParams(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PremiumModule_ProvidesParamsFactory create(PremiumModule module) {
    return new PremiumModule_ProvidesParamsFactory(module);
  }
}
