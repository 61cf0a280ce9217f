/*
 * Exposes the CompositeDisposable returned by PremiumModule.providesDisposable as a factory,
 * delegating to the module on every get call.
 */
package com.solrolor.bonbon.premium.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class PremiumModule_ProvidesDisposableFactory implements Factory<CompositeDisposable> {
  private final PremiumModule module;

  public PremiumModule_ProvidesDisposableFactory(PremiumModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // If the module returns null, this throws a NullPointerException with the given message, so
    // the null never reaches the injection target.
    return Preconditions.checkNotNull(module.providesDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PremiumModule_ProvidesDisposableFactory create(PremiumModule module) {
    return new PremiumModule_ProvidesDisposableFactory(module);
  }
}
