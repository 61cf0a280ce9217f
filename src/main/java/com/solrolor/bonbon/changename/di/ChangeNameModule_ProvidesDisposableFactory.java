/*
 * Supplies the CompositeDisposable from ChangeNameModule's providesDisposable on each get call,
 * throwing a NullPointerException with the given message if the module returns null; create wraps
 * a module instance.
 */
package com.solrolor.bonbon.changename.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class ChangeNameModule_ProvidesDisposableFactory implements Factory<CompositeDisposable> {
  /**
   * The factory needs no other dependencies, so it holds only the module.
   */
  private final ChangeNameModule module;

  public ChangeNameModule_ProvidesDisposableFactory(ChangeNameModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return Preconditions.checkNotNull(module.providesDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChangeNameModule_ProvidesDisposableFactory create(ChangeNameModule module) {
    return new ChangeNameModule_ProvidesDisposableFactory(module);
  }
}
