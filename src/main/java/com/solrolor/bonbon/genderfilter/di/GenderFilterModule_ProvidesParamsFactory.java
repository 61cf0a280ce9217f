/*
 * Exposes the GenderFilter.Params returned by GenderFilterModule.providesParams() as a Dagger
 * Factory, calling the module at each get().
 */
package com.solrolor.bonbon.genderfilter.di;

import com.solrolor.bonbon.genderfilter.GenderFilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GenderFilterModule_ProvidesParamsFactory implements Factory<GenderFilter.Params> {
  private final GenderFilterModule module;

  public GenderFilterModule_ProvidesParamsFactory(GenderFilterModule module) {
    this.module = module;
  }

  @Override
  public GenderFilter.Params get() {
    GenderFilter.Params params = module.providesParams();
    // The provides method is not nullable, so a null Params raises a NullPointerException with
    // this message right away.
    Preconditions.checkNotNull(params, "Cannot return null from a non-@Nullable @Provides method");
    return params;
  }

  public static GenderFilterModule_ProvidesParamsFactory create(GenderFilterModule module) {
    return new GenderFilterModule_ProvidesParamsFactory(module);
  }
}
