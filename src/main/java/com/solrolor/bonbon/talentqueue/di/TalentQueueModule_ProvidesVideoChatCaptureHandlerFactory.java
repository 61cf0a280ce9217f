/*
 * Assembles a VideoChatCaptureHandler from two dependencies, an RTCViewHelper and
 * VideoChatPermissions, both pulled from providers and passed to the module's
 * providesVideoChatCaptureHandler method. The providers are read only inside get(), in argument
 * order, so the view helper is obtained before the permissions. A null handler from the module is
 * rejected with a NullPointerException.
 */
package com.solrolor.bonbon.talentqueue.di;

import com.solrolor.bonbon.common.videochat.VideoChatCaptureHandler;
import com.solrolor.bonbon.common.videochat.VideoChatPermissions;
import com.solrolor.bonbon.videochat.webrtc.RTCViewHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TalentQueueModule_ProvidesVideoChatCaptureHandlerFactory implements Factory<VideoChatCaptureHandler> {
  private final TalentQueueModule module;

  private final Provider<RTCViewHelper> rtcViewHelperProvider;

  private final Provider<VideoChatPermissions> videoChatPermissionsProvider;

  public TalentQueueModule_ProvidesVideoChatCaptureHandlerFactory(TalentQueueModule module,
      Provider<RTCViewHelper> rtcViewHelperProvider,
      Provider<VideoChatPermissions> videoChatPermissionsProvider) {
    this.module = module;
    this.rtcViewHelperProvider = rtcViewHelperProvider;
    this.videoChatPermissionsProvider = videoChatPermissionsProvider;
  }

  @Override
  public VideoChatCaptureHandler get() {
    // Java evaluates arguments left to right, so rtcViewHelperProvider.get() runs first; if it
    // throws, the permissions provider is never called and the module method is not reached.
    return Preconditions.<VideoChatCaptureHandler>checkNotNull(module.providesVideoChatCaptureHandler(rtcViewHelperProvider.get(), videoChatPermissionsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TalentQueueModule_ProvidesVideoChatCaptureHandlerFactory create(
      TalentQueueModule module, Provider<RTCViewHelper> rtcViewHelperProvider,
      Provider<VideoChatPermissions> videoChatPermissionsProvider) {
    return new TalentQueueModule_ProvidesVideoChatCaptureHandlerFactory(module, rtcViewHelperProvider, videoChatPermissionsProvider);
  }
}
