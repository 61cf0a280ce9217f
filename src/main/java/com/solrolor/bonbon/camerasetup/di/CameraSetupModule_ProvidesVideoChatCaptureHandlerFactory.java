/*
 * Creates a VideoChatCaptureHandler from an RTCViewHelper and a VideoChatPermissions, both pulled
 * from providers when get() runs. They are handed to
 * CameraSetupModule.providesVideoChatCaptureHandler, and the result is null-checked.
 */
package com.solrolor.bonbon.camerasetup.di;

import com.solrolor.bonbon.common.videochat.VideoChatCaptureHandler;
import com.solrolor.bonbon.common.videochat.VideoChatPermissions;
import com.solrolor.bonbon.videochat.webrtc.RTCViewHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CameraSetupModule_ProvidesVideoChatCaptureHandlerFactory implements Factory<VideoChatCaptureHandler> {
  private final CameraSetupModule module;

  private final Provider<RTCViewHelper> rtcViewHelperProvider;

  private final Provider<VideoChatPermissions> videoChatPermissionsProvider;

  public CameraSetupModule_ProvidesVideoChatCaptureHandlerFactory(CameraSetupModule module,
      Provider<RTCViewHelper> rtcViewHelperProvider,
      Provider<VideoChatPermissions> videoChatPermissionsProvider) {
    this.module = module;
    this.rtcViewHelperProvider = rtcViewHelperProvider;
    this.videoChatPermissionsProvider = videoChatPermissionsProvider;
  }

  @Override
  public VideoChatCaptureHandler get() {
    // Java evaluates arguments left to right, so the RTCViewHelper is resolved before
    // VideoChatPermissions. A null handler throws NullPointerException.
    return Preconditions.checkNotNull(
        module.providesVideoChatCaptureHandler(rtcViewHelperProvider.get(), videoChatPermissionsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor. It only stores the providers and resolves neither, so both can
   * be supplied before their own bindings have produced anything.
   */
  public static CameraSetupModule_ProvidesVideoChatCaptureHandlerFactory create(
      CameraSetupModule module, Provider<RTCViewHelper> rtcViewHelperProvider,
      Provider<VideoChatPermissions> videoChatPermissionsProvider) {
    return new CameraSetupModule_ProvidesVideoChatCaptureHandlerFactory(module, rtcViewHelperProvider, videoChatPermissionsProvider);
  }
}
