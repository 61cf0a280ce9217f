/*
 * Supplies BuildConfigHelper by calling the module's provider on each get(); that module method
 * takes no arguments and reads its stored Application.
 */
package com.solrolor.bonbon;

import com.solrolor.bonbon.common.BuildConfigHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for BuildConfigHelper; the misspelt method name must match provideBulidConfigHelper in
 * SolrolorModule exactly.
 */
public final class SolrolorModule_ProvideBulidConfigHelperFactory implements Factory<BuildConfigHelper> {
  private final SolrolorModule module;

  public SolrolorModule_ProvideBulidConfigHelperFactory(SolrolorModule module) {
    this.module = module;
  }

  @Override
  public BuildConfigHelper get() {
    // Throws NullPointerException with this message if BuildConfigHelperFactory hands the module a
    // null helper.
    return Preconditions.checkNotNull(module.provideBulidConfigHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SolrolorModule_ProvideBulidConfigHelperFactory create(SolrolorModule module) {
    return new SolrolorModule_ProvideBulidConfigHelperFactory(module);
  }
}
