/*
 * Creates a DismissSwipeToast bound to a CameraSetupFragment obtained from its provider.
 */
package com.solrolor.bonbon.camerasetup.event;

import com.solrolor.bonbon.camerasetup.ui.CameraSetupFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DismissSwipeToast_Factory implements Factory<DismissSwipeToast> {
  private final Provider<CameraSetupFragment> cameraSetupFragmentProvider;

  public DismissSwipeToast_Factory(Provider<CameraSetupFragment> cameraSetupFragmentProvider) {
    this.cameraSetupFragmentProvider = cameraSetupFragmentProvider;
  }

  @Override
  public DismissSwipeToast get() {
    // The fragment is looked up on each call, so each DismissSwipeToast receives whatever the
    // provider returns at that moment, with no null check.
    return new DismissSwipeToast(cameraSetupFragmentProvider.get());
  }

  public static DismissSwipeToast_Factory create(
      Provider<CameraSetupFragment> cameraSetupFragmentProvider) {
    return new DismissSwipeToast_Factory(cameraSetupFragmentProvider);
  }
}
