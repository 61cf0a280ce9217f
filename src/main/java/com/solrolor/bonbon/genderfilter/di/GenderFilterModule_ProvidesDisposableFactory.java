/*
 * Adapts GenderFilterModule.providesDisposable() to the Dagger Factory interface. The held module
 * is asked for a CompositeDisposable anew on each get().
 */
package com.solrolor.bonbon.genderfilter.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class GenderFilterModule_ProvidesDisposableFactory implements Factory<CompositeDisposable> {
  private final GenderFilterModule module;

  public GenderFilterModule_ProvidesDisposableFactory(GenderFilterModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    CompositeDisposable disposable = module.providesDisposable();
    // A null from the module fails here with a NullPointerException carrying this message, rather
    // than surfacing later where the disposable is used.
    Preconditions.checkNotNull(disposable, "Cannot return null from a non-@Nullable @Provides method");
    return disposable;
  }

  public static GenderFilterModule_ProvidesDisposableFactory create(GenderFilterModule module) {
    return new GenderFilterModule_ProvidesDisposableFactory(module);
  }
}
