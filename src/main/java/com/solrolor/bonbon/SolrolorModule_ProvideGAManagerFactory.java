/*
 * Supplies GAManager through SolrolorModule.provideGAManager; since that method builds a new
 * GAManager and carries no scope, each get() yields a fresh instance, and a null result throws
 * NullPointerException.
 */
package com.solrolor.bonbon;

import com.solrolor.report.GAManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SolrolorModule_ProvideGAManagerFactory implements Factory<GAManager> {
  private final SolrolorModule module;

  public SolrolorModule_ProvideGAManagerFactory(SolrolorModule module) {
    this.module = module;
  }

  @Override
  public GAManager get() {
    return Preconditions.checkNotNull(module.provideGAManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SolrolorModule_ProvideGAManagerFactory create(SolrolorModule module) {
    return new SolrolorModule_ProvideGAManagerFactory(module);
  }
}
