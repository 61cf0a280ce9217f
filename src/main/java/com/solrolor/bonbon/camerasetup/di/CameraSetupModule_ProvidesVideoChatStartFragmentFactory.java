/*
 * Makes the module's CameraSetupFragment available for injection. DismissSwipeToast_Factory in
 * this document takes a Provider of that same type.
 */
package com.solrolor.bonbon.camerasetup.di;

import com.solrolor.bonbon.camerasetup.ui.CameraSetupFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CameraSetupModule_ProvidesVideoChatStartFragmentFactory implements Factory<CameraSetupFragment> {
  private final CameraSetupModule module;

  public CameraSetupModule_ProvidesVideoChatStartFragmentFactory(CameraSetupModule module) {
    this.module = module;
  }

  @Override
  public CameraSetupFragment get() {
    // The module method providesVideoChatStartFragment supplies the CameraSetupFragment. A null
    // value is rejected with NullPointerException.
    return Preconditions.checkNotNull(
        module.providesVideoChatStartFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CameraSetupModule_ProvidesVideoChatStartFragmentFactory create(
      CameraSetupModule module) {
    return new CameraSetupModule_ProvidesVideoChatStartFragmentFactory(module);
  }
}
