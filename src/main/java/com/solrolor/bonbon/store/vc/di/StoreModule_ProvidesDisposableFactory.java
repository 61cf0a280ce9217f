/*
 * Exposes the CompositeDisposable from StoreModule.providesDisposable as a graph dependency and
 * rejects a null result.
 */
package com.solrolor.bonbon.store.vc.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class StoreModule_ProvidesDisposableFactory implements Factory<CompositeDisposable> {
  private final StoreModule module;

  public StoreModule_ProvidesDisposableFactory(StoreModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // The module is asked on every call, so whether callers share one CompositeDisposable depends
    // on what providesDisposable returns.
    CompositeDisposable disposable = module.providesDisposable();
    // A null return throws NullPointerException with this message here, instead of failing later
    // inside a consumer.
    Preconditions.checkNotNull(disposable, "Cannot return null from a non-@Nullable @Provides method");
    return disposable;
  }

  public static StoreModule_ProvidesDisposableFactory create(StoreModule module) {
    return new StoreModule_ProvidesDisposableFactory(module);
  }
}
