/*
 * Supplies CameraSetupViewBinder instances to Dagger, pairing the CameraSetupViewModel with the
 * RTCViewHelper. Both providers are stored at construction and resolved only inside get(), in that
 * order, so each call builds a new binder from the values current at that moment.
 */
package com.solrolor.bonbon.camerasetup.common;

import com.solrolor.bonbon.camerasetup.viewmodel.CameraSetupViewModel;
import com.solrolor.bonbon.videochat.webrtc.RTCViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraSetupViewBinder_Factory implements Factory<CameraSetupViewBinder> {
  private final Provider<CameraSetupViewModel> viewModelProvider;

  private final Provider<RTCViewHelper> rtcViewHelperProvider;

  public CameraSetupViewBinder_Factory(Provider<CameraSetupViewModel> viewModelProvider,
      Provider<RTCViewHelper> rtcViewHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.rtcViewHelperProvider = rtcViewHelperProvider;
  }

  @Override
  public CameraSetupViewBinder get() {
    // The view model provider is called first; if it throws, the RTCViewHelper provider is not
    // called.
    return new CameraSetupViewBinder(viewModelProvider.get(), rtcViewHelperProvider.get());
  }

  public static CameraSetupViewBinder_Factory create(
      Provider<CameraSetupViewModel> viewModelProvider,
      Provider<RTCViewHelper> rtcViewHelperProvider) {
    return new CameraSetupViewBinder_Factory(viewModelProvider, rtcViewHelperProvider);
  }
}
