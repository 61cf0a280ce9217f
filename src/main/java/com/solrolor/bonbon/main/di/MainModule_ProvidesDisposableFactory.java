/*
 * Exposes MainModule.providesDisposable() as a CompositeDisposable factory. get() calls the module
 * each time and, through Preconditions.checkNotNull, throws a NullPointerException with the given
 * message if the module returns null.
 */
package com.solrolor.bonbon.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class MainModule_ProvidesDisposableFactory implements Factory<CompositeDisposable> {
  private final MainModule module;

  public MainModule_ProvidesDisposableFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return Preconditions.checkNotNull(module.providesDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainModule_ProvidesDisposableFactory create(MainModule module) {
    return new MainModule_ProvidesDisposableFactory(module);
  }
}
