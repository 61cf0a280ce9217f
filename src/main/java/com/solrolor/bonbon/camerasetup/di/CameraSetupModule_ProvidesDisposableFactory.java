/*
 * Hands out the CompositeDisposable returned by CameraSetupModule.providesDisposable and rejects
 * null.
 */
package com.solrolor.bonbon.camerasetup.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class CameraSetupModule_ProvidesDisposableFactory implements Factory<CompositeDisposable> {
  private final CameraSetupModule module;

  public CameraSetupModule_ProvidesDisposableFactory(CameraSetupModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // Each get() calls the module again. Whether consumers share one CompositeDisposable therefore
    // depends on the module method or on how this factory is wrapped, not on this class.
    return Preconditions.checkNotNull(
        module.providesDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CameraSetupModule_ProvidesDisposableFactory create(CameraSetupModule module) {
    return new CameraSetupModule_ProvidesDisposableFactory(module);
  }
}
