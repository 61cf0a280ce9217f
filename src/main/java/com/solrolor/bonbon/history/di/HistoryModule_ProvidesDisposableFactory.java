/*
 * Exposes the CompositeDisposable built by HistoryModule.providesDisposable to Dagger. It calls
 * the module on every get and rejects a null result.
 */
package com.solrolor.bonbon.history.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class HistoryModule_ProvidesDisposableFactory implements Factory<CompositeDisposable> {
  private final HistoryModule module;

  public HistoryModule_ProvidesDisposableFactory(HistoryModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    CompositeDisposable provided = module.providesDisposable();
    // A null from the module fails here with this message, so it never reaches the code that
    // receives the disposable.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static HistoryModule_ProvidesDisposableFactory create(HistoryModule module) {
    return new HistoryModule_ProvidesDisposableFactory(module);
  }
}
