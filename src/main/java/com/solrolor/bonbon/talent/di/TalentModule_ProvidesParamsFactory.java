/*
 * Exposes the Talent.Params that TalentModule.providesParams() returns. The module is fixed at
 * construction, so every get() asks that same module object.
 */
package com.solrolor.bonbon.talent.di;

import com.solrolor.bonbon.talent.Talent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TalentModule_ProvidesParamsFactory implements Factory<Talent.Params> {
  private final TalentModule module;

  public TalentModule_ProvidesParamsFactory(TalentModule module) {
    this.module = module;
  }

  @Override
  public Talent.Params get() {
    Talent.Params provided = module.providesParams();
    // A null result throws a NullPointerException here instead of being injected into dependents.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static TalentModule_ProvidesParamsFactory create(TalentModule module) {
    return new TalentModule_ProvidesParamsFactory(module);
  }
}
