/*
 * Wraps MoreModule's providesDisposable as a Dagger factory, invoking the module on every get.
 */
package com.solrolor.bonbon.more.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class MoreModule_ProvidesDisposableFactory implements Factory<CompositeDisposable> {
  private final MoreModule module;

  public MoreModule_ProvidesDisposableFactory(MoreModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // A null from the module fails here with a NullPointerException instead of reaching the
    // caller.
    return Preconditions.checkNotNull(module.providesDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MoreModule_ProvidesDisposableFactory create(MoreModule module) {
    return new MoreModule_ProvidesDisposableFactory(module);
  }
}
