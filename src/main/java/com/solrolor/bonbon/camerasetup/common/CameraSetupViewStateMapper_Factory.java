package com.solrolor.bonbon.camerasetup.common;

import dagger.internal.Factory;

/**
 * Supplies CameraSetupViewStateMapper instances to Dagger. The mapper needs no dependencies, so
 * one shared factory instance is enough, and every get() call still returns a new mapper.
 */
public final class CameraSetupViewStateMapper_Factory implements Factory<CameraSetupViewStateMapper> {
  /**
   * Holds no providers or state, so create() can return this same object to every caller.
   */
  private static final CameraSetupViewStateMapper_Factory INSTANCE = new CameraSetupViewStateMapper_Factory();

  @Override
  public CameraSetupViewStateMapper get() {
    return new CameraSetupViewStateMapper();
  }

  public static CameraSetupViewStateMapper_Factory create() {
    return INSTANCE;
  }
}
