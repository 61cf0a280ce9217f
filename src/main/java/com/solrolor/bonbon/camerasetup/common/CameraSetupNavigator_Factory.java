/*
 * Supplies CameraSetupNavigator instances to Dagger, each built around the CameraSetupFragment
 * that its provider returns when get() is called. Asking for the fragment only on each call means
 * the factory can exist before the fragment does.
 */
package com.solrolor.bonbon.camerasetup.common;

import com.solrolor.bonbon.camerasetup.ui.CameraSetupFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraSetupNavigator_Factory implements Factory<CameraSetupNavigator> {
  private final Provider<CameraSetupFragment> cameraSetupFragmentProvider;

  public CameraSetupNavigator_Factory(Provider<CameraSetupFragment> cameraSetupFragmentProvider) {
    this.cameraSetupFragmentProvider = cameraSetupFragmentProvider;
  }

  @Override
  public CameraSetupNavigator get() {
    return new CameraSetupNavigator(cameraSetupFragmentProvider.get());
  }

  public static CameraSetupNavigator_Factory create(
      Provider<CameraSetupFragment> cameraSetupFragmentProvider) {
    return new CameraSetupNavigator_Factory(cameraSetupFragmentProvider);
  }
}
