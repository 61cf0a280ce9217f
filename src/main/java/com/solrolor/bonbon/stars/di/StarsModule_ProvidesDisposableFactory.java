/*
 * Supplies a CompositeDisposable by delegating every get() to the module's providesDisposable
 * method, so the module alone decides whether callers share one container or each receive a new
 * one.
 */
package com.solrolor.bonbon.stars.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class StarsModule_ProvidesDisposableFactory implements Factory<CompositeDisposable> {
  private final StarsModule module;

  public StarsModule_ProvidesDisposableFactory(StarsModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // A null result from the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.providesDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StarsModule_ProvidesDisposableFactory create(StarsModule module) {
    return new StarsModule_ProvidesDisposableFactory(module);
  }
}
