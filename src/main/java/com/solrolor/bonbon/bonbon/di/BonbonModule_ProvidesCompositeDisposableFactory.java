/*
 * Supplies a CompositeDisposable from BonbonModule's providesCompositeDisposable on each get()
 * call. Whether callers share one container depends on that module method and on any scoping
 * around this factory. A null result throws a NullPointerException with a fixed message.
 */
package com.solrolor.bonbon.bonbon.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class BonbonModule_ProvidesCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final BonbonModule module;

  public BonbonModule_ProvidesCompositeDisposableFactory(BonbonModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return Preconditions.checkNotNull(module.providesCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BonbonModule_ProvidesCompositeDisposableFactory create(BonbonModule module) {
    return new BonbonModule_ProvidesCompositeDisposableFactory(module);
  }
}
