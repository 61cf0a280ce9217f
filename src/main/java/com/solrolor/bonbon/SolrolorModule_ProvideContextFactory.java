/*
 * Supplies Context by calling SolrolorModule.provideContext on each get(), which returns the
 * stored Application's application context; a null result throws NullPointerException with the
 * given message.
 */
package com.solrolor.bonbon;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SolrolorModule_ProvideContextFactory implements Factory<Context> {
  private final SolrolorModule module;

  public SolrolorModule_ProvideContextFactory(SolrolorModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SolrolorModule_ProvideContextFactory create(SolrolorModule module) {
    return new SolrolorModule_ProvideContextFactory(module);
  }
}
