/*
 * Exposes InterestModule.providesDisposable() to Dagger as a CompositeDisposable factory; each
 * get() calls the module method again and rejects a null result.
 */
package com.solrolor.bonbon.phoenix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class InterestModule_ProvidesDisposableFactory implements Factory<CompositeDisposable> {
  private final InterestModule module;

  public InterestModule_ProvidesDisposableFactory(InterestModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // checkNotNull throws NullPointerException with this message if the module returns null,
    // because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(module.providesDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InterestModule_ProvidesDisposableFactory create(InterestModule module) {
    return new InterestModule_ProvidesDisposableFactory(module);
  }
}
