/*
 * Dagger factory that hands out the SchedulerProvider built by SolrolorModule.
 */
package com.solrolor.bonbon;

import com.solrolor.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SolrolorModule_ProvidesSchedulerProviderFactory implements Factory<SchedulerProvider> {
  private final SolrolorModule module;

  public SolrolorModule_ProvidesSchedulerProviderFactory(SolrolorModule module) {
    this.module = module;
  }

  /**
   * Delegates on each call and rejects a null result with NullPointerException.
   */
  @Override
  public SchedulerProvider get() {
    return Preconditions.checkNotNull(
        module.providesSchedulerProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SolrolorModule_ProvidesSchedulerProviderFactory create(SolrolorModule module) {
    return new SolrolorModule_ProvidesSchedulerProviderFactory(module);
  }
}
