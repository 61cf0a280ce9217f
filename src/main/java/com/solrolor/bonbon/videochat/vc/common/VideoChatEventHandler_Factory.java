/*
 * Builds VideoChatEventHandler instances from ten dependency providers, each looked up at build
 * time rather than when the factory is made. The constructor and the static create method only
 * store the providers; get then asks every provider for a value in a fixed order and passes the
 * results by position to the handler's constructor. Nothing is cached here, so every get call
 * yields a new handler, and whether its dependencies are shared or new depends only on how each
 * provider behaves.
 */
package com.solrolor.bonbon.videochat.vc.common;

import com.solrolor.bonbon.common.videochat.VideoChatCaptureHandler;
import com.solrolor.bonbon.videochat.vc.event.PingVideoChat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoChatEventHandler_Factory implements Factory<VideoChatEventHandler> {
  /**
   * Providers are held rather than values so that a dependency is resolved only when a handler is
   * requested, which lets the factory be created before its dependencies exist.
   */
  private final Provider<VideoChatCaptureHandler> videoChatCaptureHandlerProvider;

  private final Provider<com.solrolor.bonbon.videochat.vc.event.VideoChatSessionClose> videoChatSessionCloseProvider;

  private final Provider<com.solrolor.bonbon.videochat.vc.event.LikeAnimation> likeAnimationProvider;

  private final Provider<PingVideoChat> pingVideoChatProvider;

  private final Provider<com.solrolor.bonbon.videochat.vc.event.AddFriendToHistory> addFriendToHistoryProvider;

  private final Provider<com.solrolor.bonbon.videochat.vc.event.HeadphoneAndSpeakerAudioHandler> headphoneAndSpeakerAudioHandlerProvider;

  private final Provider<com.solrolor.bonbon.videochat.vc.event.NoFaceAndNSFWShutdown> noFaceAndNSFWShutdownProvider;

  private final Provider<com.solrolor.bonbon.videochat.vc.event.ShowSwipeTutorial> showSwipeTutorialProvider;

  private final Provider<com.solrolor.bonbon.videochat.vc.event.ShowConnecting> showConnectingProvider;

  private final Provider<com.solrolor.bonbon.videochat.vc.event.PurchaseInternalProduct> purchaseInternalProductProvider;

  /**
   * Stores each provider unchanged and calls none of them; a null provider is accepted here and
   * only fails with a NullPointerException when get reaches it.
   */
  public VideoChatEventHandler_Factory(
      Provider<VideoChatCaptureHandler> videoChatCaptureHandlerProvider,
      Provider<com.solrolor.bonbon.videochat.vc.event.VideoChatSessionClose> videoChatSessionCloseProvider,
      Provider<com.solrolor.bonbon.videochat.vc.event.LikeAnimation> likeAnimationProvider,
      Provider<PingVideoChat> pingVideoChatProvider,
      Provider<com.solrolor.bonbon.videochat.vc.event.AddFriendToHistory> addFriendToHistoryProvider,
      Provider<com.solrolor.bonbon.videochat.vc.event.HeadphoneAndSpeakerAudioHandler> headphoneAndSpeakerAudioHandlerProvider,
      Provider<com.solrolor.bonbon.videochat.vc.event.NoFaceAndNSFWShutdown> noFaceAndNSFWShutdownProvider,
      Provider<com.solrolor.bonbon.videochat.vc.event.ShowSwipeTutorial> showSwipeTutorialProvider,
      Provider<com.solrolor.bonbon.videochat.vc.event.ShowConnecting> showConnectingProvider,
      Provider<com.solrolor.bonbon.videochat.vc.event.PurchaseInternalProduct> purchaseInternalProductProvider) {
    this.videoChatCaptureHandlerProvider = videoChatCaptureHandlerProvider;
    this.videoChatSessionCloseProvider = videoChatSessionCloseProvider;
    this.likeAnimationProvider = likeAnimationProvider;
    this.pingVideoChatProvider = pingVideoChatProvider;
    this.addFriendToHistoryProvider = addFriendToHistoryProvider;
    this.headphoneAndSpeakerAudioHandlerProvider = headphoneAndSpeakerAudioHandlerProvider;
    this.noFaceAndNSFWShutdownProvider = noFaceAndNSFWShutdownProvider;
    this.showSwipeTutorialProvider = showSwipeTutorialProvider;
    this.showConnectingProvider = showConnectingProvider;
    this.purchaseInternalProductProvider = purchaseInternalProductProvider;
  }

  @Override
  public VideoChatEventHandler get() {
    // Argument order must match the handler constructor's parameter list, since the values are
    // passed by position; swapping two here would feed one dependency into the other's slot if
    // their types were compatible, or else stop compiling. Java evaluates these calls left to
    // right, so a provider that throws leaves the later ones unasked and no handler is built.
    return new VideoChatEventHandler(videoChatCaptureHandlerProvider.get(),
        videoChatSessionCloseProvider.get(), likeAnimationProvider.get(),
        pingVideoChatProvider.get(), addFriendToHistoryProvider.get(),
        headphoneAndSpeakerAudioHandlerProvider.get(), noFaceAndNSFWShutdownProvider.get(),
        showSwipeTutorialProvider.get(), showConnectingProvider.get(),
        purchaseInternalProductProvider.get());
  }

  /**
   * Static counterpart of the constructor, returning a fresh factory on each call that holds the
   * same ten providers in the same order.
   */
  public static VideoChatEventHandler_Factory create(
      Provider<VideoChatCaptureHandler> videoChatCaptureHandlerProvider,
      Provider<com.solrolor.bonbon.videochat.vc.event.VideoChatSessionClose> videoChatSessionCloseProvider,
      Provider<com.solrolor.bonbon.videochat.vc.event.LikeAnimation> likeAnimationProvider,
      Provider<PingVideoChat> pingVideoChatProvider,
      Provider<com.solrolor.bonbon.videochat.vc.event.AddFriendToHistory> addFriendToHistoryProvider,
      Provider<com.solrolor.bonbon.videochat.vc.event.HeadphoneAndSpeakerAudioHandler> headphoneAndSpeakerAudioHandlerProvider,
      Provider<com.solrolor.bonbon.videochat.vc.event.NoFaceAndNSFWShutdown> noFaceAndNSFWShutdownProvider,
      Provider<com.solrolor.bonbon.videochat.vc.event.ShowSwipeTutorial> showSwipeTutorialProvider,
      Provider<com.solrolor.bonbon.videochat.vc.event.ShowConnecting> showConnectingProvider,
      Provider<com.solrolor.bonbon.videochat.vc.event.PurchaseInternalProduct> purchaseInternalProductProvider) {
    return new VideoChatEventHandler_Factory(videoChatCaptureHandlerProvider, videoChatSessionCloseProvider, likeAnimationProvider, pingVideoChatProvider, addFriendToHistoryProvider, headphoneAndSpeakerAudioHandlerProvider, noFaceAndNSFWShutdownProvider, showSwipeTutorialProvider, showConnectingProvider, purchaseInternalProductProvider);
  }
}
