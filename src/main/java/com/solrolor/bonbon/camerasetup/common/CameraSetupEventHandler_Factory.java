/*
 * Supplies CameraSetupEventHandler instances to Dagger from five providers: the permission check,
 * pausing the video chat, dismissing the swipe toast, the video chat capture handler and reloading
 * points. The constructor and create() only store the providers. The handler is built only when
 * get() runs, and each call resolves all five providers again and constructs a new handler.
 */
package com.solrolor.bonbon.camerasetup.common;

import com.solrolor.bonbon.camerasetup.event.CheckNeededPermissions;
import com.solrolor.bonbon.camerasetup.event.DismissSwipeToast;
import com.solrolor.bonbon.camerasetup.event.PauseVideoChat;
import com.solrolor.bonbon.camerasetup.event.ReloadPoints;
import com.solrolor.bonbon.common.videochat.VideoChatCaptureHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Has no mutable state, only final provider references set in the constructor, so one factory
 * instance can serve repeated get() calls.
 */
public final class CameraSetupEventHandler_Factory implements Factory<CameraSetupEventHandler> {
  private final Provider<CheckNeededPermissions> checkNeededPermissionsProvider;

  private final Provider<PauseVideoChat> pauseVideoChatProvider;

  private final Provider<DismissSwipeToast> dismissSwipeToastProvider;

  private final Provider<VideoChatCaptureHandler> videoChatCaptureHandlerProvider;

  private final Provider<ReloadPoints> reloadPointsProvider;

  /**
   * No null checks are made here; a null provider causes a NullPointerException only when get() is
   * called.
   */
  public CameraSetupEventHandler_Factory(
      Provider<CheckNeededPermissions> checkNeededPermissionsProvider,
      Provider<PauseVideoChat> pauseVideoChatProvider,
      Provider<DismissSwipeToast> dismissSwipeToastProvider,
      Provider<VideoChatCaptureHandler> videoChatCaptureHandlerProvider,
      Provider<ReloadPoints> reloadPointsProvider) {
    this.checkNeededPermissionsProvider = checkNeededPermissionsProvider;
    this.pauseVideoChatProvider = pauseVideoChatProvider;
    this.dismissSwipeToastProvider = dismissSwipeToastProvider;
    this.videoChatCaptureHandlerProvider = videoChatCaptureHandlerProvider;
    this.reloadPointsProvider = reloadPointsProvider;
  }

  @Override
  public CameraSetupEventHandler get() {
    // Values are passed by position, in the handler's constructor order. All five types differ, so
    // the compiler catches a reordering. If a provider throws, the providers after it are not
    // called.
    return new CameraSetupEventHandler(checkNeededPermissionsProvider.get(), pauseVideoChatProvider.get(), dismissSwipeToastProvider.get(), videoChatCaptureHandlerProvider.get(), reloadPointsProvider.get());
  }

  /**
   * Same as the constructor, with the same parameter order; each call returns a new factory.
   */
  public static CameraSetupEventHandler_Factory create(
      Provider<CheckNeededPermissions> checkNeededPermissionsProvider,
      Provider<PauseVideoChat> pauseVideoChatProvider,
      Provider<DismissSwipeToast> dismissSwipeToastProvider,
      Provider<VideoChatCaptureHandler> videoChatCaptureHandlerProvider,
      Provider<ReloadPoints> reloadPointsProvider) {
    return new CameraSetupEventHandler_Factory(checkNeededPermissionsProvider, pauseVideoChatProvider, dismissSwipeToastProvider, videoChatCaptureHandlerProvider, reloadPointsProvider);
  }
}
