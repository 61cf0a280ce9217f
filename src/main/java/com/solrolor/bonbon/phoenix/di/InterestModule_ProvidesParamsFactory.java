/*
 * Exposes InterestModule.providesParams() as the Interest.Params binding; each get() asks the
 * module again, and the module held from construction decides whether the same params come back.
 */
package com.solrolor.bonbon.phoenix.di;

import com.solrolor.bonbon.phoenix.Interest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InterestModule_ProvidesParamsFactory implements Factory<Interest.Params> {
  private final InterestModule module;

  public InterestModule_ProvidesParamsFactory(InterestModule module) {
    this.module = module;
  }

  @Override
  public Interest.Params get() {
    // A null params value fails fast with NullPointerException.
    return Preconditions.checkNotNull(module.providesParams(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InterestModule_ProvidesParamsFactory create(InterestModule module) {
    return new InterestModule_ProvidesParamsFactory(module);
  }
}
