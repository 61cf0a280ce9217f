/*
 * Exposes the CameraSetup.Params from CameraSetupModule.providesParams as an injectable value and
 * checks it is not null.
 */
package com.solrolor.bonbon.camerasetup.di;

import com.solrolor.bonbon.camerasetup.CameraSetup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CameraSetupModule_ProvidesParamsFactory implements Factory<CameraSetup.Params> {
  private final CameraSetupModule module;

  public CameraSetupModule_ProvidesParamsFactory(CameraSetupModule module) {
    this.module = module;
  }

  @Override
  public CameraSetup.Params get() {
    // A null from providesParams fails here with NullPointerException rather than reaching a
    // dependent.
    return Preconditions.checkNotNull(
        module.providesParams(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CameraSetupModule_ProvidesParamsFactory create(CameraSetupModule module) {
    return new CameraSetupModule_ProvidesParamsFactory(module);
  }
}
