/*
 * Produces the CompositeDisposable that PointsModule declares. It leaves creation entirely to the
 * module's providesDisposable method and rejects a null result.
 */
package com.solrolor.bonbon.points.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class PointsModule_ProvidesDisposableFactory implements Factory<CompositeDisposable> {
  private final PointsModule module;

  public PointsModule_ProvidesDisposableFactory(PointsModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    CompositeDisposable provided = module.providesDisposable();
    // Throws a NullPointerException with this message if the module returns null, so callers never
    // receive a missing disposable.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static PointsModule_ProvidesDisposableFactory create(PointsModule module) {
    return new PointsModule_ProvidesDisposableFactory(module);
  }
}
