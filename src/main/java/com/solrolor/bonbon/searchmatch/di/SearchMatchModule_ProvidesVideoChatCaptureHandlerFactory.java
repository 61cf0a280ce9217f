/*
 * Builds a VideoChatCaptureHandler from an RTCViewHelper and a VideoChatPermissions object, both
 * taken from providers and passed to the module's providesVideoChatCaptureHandler. Each get
 * resolves both dependencies again before the module builds the handler.
 */
package com.solrolor.bonbon.searchmatch.di;

import com.solrolor.bonbon.common.videochat.VideoChatCaptureHandler;
import com.solrolor.bonbon.common.videochat.VideoChatPermissions;
import com.solrolor.bonbon.videochat.webrtc.RTCViewHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchMatchModule_ProvidesVideoChatCaptureHandlerFactory implements Factory<VideoChatCaptureHandler> {
  private final SearchMatchModule module;

  private final Provider<RTCViewHelper> rtcViewHelperProvider;

  /**
   * Resolved on each get together with the RTC view helper; neither dependency is fetched when the
   * factory is constructed.
   */
  private final Provider<VideoChatPermissions> videoChatPermissionsProvider;

  public SearchMatchModule_ProvidesVideoChatCaptureHandlerFactory(SearchMatchModule module,
      Provider<RTCViewHelper> rtcViewHelperProvider,
      Provider<VideoChatPermissions> videoChatPermissionsProvider) {
    this.module = module;
    this.rtcViewHelperProvider = rtcViewHelperProvider;
    this.videoChatPermissionsProvider = videoChatPermissionsProvider;
  }

  @Override
  public VideoChatCaptureHandler get() {
    // The RTC view helper is fetched before the permissions, matching the order of the module
    // method's parameters. A null handler throws through checkNotNull with the stated message, so
    // injectors never receive null.
    return Preconditions.checkNotNull(
        module.providesVideoChatCaptureHandler(rtcViewHelperProvider.get(), videoChatPermissionsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchMatchModule_ProvidesVideoChatCaptureHandlerFactory create(
      SearchMatchModule module, Provider<RTCViewHelper> rtcViewHelperProvider,
      Provider<VideoChatPermissions> videoChatPermissionsProvider) {
    return new SearchMatchModule_ProvidesVideoChatCaptureHandlerFactory(module, rtcViewHelperProvider, videoChatPermissionsProvider);
  }
}
