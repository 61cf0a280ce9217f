/*
 * Exposes InterestModule.providesInterestFragment() to Dagger as the InterestFragment binding,
 * delegating every get() to the module held since construction.
 */
package com.solrolor.bonbon.phoenix.di;

import com.solrolor.bonbon.phoenix.ui.InterestFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InterestModule_ProvidesInterestFragmentFactory implements Factory<InterestFragment> {
  private final InterestModule module;

  public InterestModule_ProvidesInterestFragmentFactory(InterestModule module) {
    this.module = module;
  }

  @Override
  public InterestFragment get() {
    // A null fragment from the module becomes a NullPointerException here, so it is never injected
    // into dependents.
    return Preconditions.checkNotNull(module.providesInterestFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InterestModule_ProvidesInterestFragmentFactory create(InterestModule module) {
    return new InterestModule_ProvidesInterestFragmentFactory(module);
  }
}
