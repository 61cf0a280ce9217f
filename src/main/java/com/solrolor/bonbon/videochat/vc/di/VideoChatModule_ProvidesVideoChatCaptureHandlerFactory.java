/*
 * Supplies a VideoChatCaptureHandler from VideoChatModule.providesVideoChatCaptureHandler by
 * combining an RTCViewHelper with VideoChatPermissions. The types line up across the module's
 * factories in a chain: Context leads to PermissionManager, PermissionManager leads to
 * VideoChatPermissions, and VideoChatPermissions feeds this handler.
 */
package com.solrolor.bonbon.videochat.vc.di;

import com.solrolor.bonbon.common.videochat.VideoChatCaptureHandler;
import com.solrolor.bonbon.common.videochat.VideoChatPermissions;
import com.solrolor.bonbon.videochat.webrtc.RTCViewHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoChatModule_ProvidesVideoChatCaptureHandlerFactory implements Factory<VideoChatCaptureHandler> {
  private final VideoChatModule module;

  private final Provider<RTCViewHelper> rtcViewHelperProvider;

  private final Provider<VideoChatPermissions> videoChatPermissionsProvider;

  public VideoChatModule_ProvidesVideoChatCaptureHandlerFactory(VideoChatModule module,
      Provider<RTCViewHelper> rtcViewHelperProvider,
      Provider<VideoChatPermissions> videoChatPermissionsProvider) {
    this.module = module;
    this.rtcViewHelperProvider = rtcViewHelperProvider;
    this.videoChatPermissionsProvider = videoChatPermissionsProvider;
  }

  @Override
  public VideoChatCaptureHandler get() {
    // Resolves the view helper before the permissions and builds the handler through the module on
    // every call. It fails with a NullPointerException if the module returns null.
    return Preconditions.checkNotNull(module.providesVideoChatCaptureHandler(rtcViewHelperProvider.get(), videoChatPermissionsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VideoChatModule_ProvidesVideoChatCaptureHandlerFactory create(
      VideoChatModule module, Provider<RTCViewHelper> rtcViewHelperProvider,
      Provider<VideoChatPermissions> videoChatPermissionsProvider) {
    return new VideoChatModule_ProvidesVideoChatCaptureHandlerFactory(module, rtcViewHelperProvider, videoChatPermissionsProvider);
  }
}
