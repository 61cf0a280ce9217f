/*
 * Builds a TalentQueueLifecycle from a VideoChatCaptureHandler and the SetReadyForChat and
 * StartChat events, each obtained from its provider only when get() runs. Making the factory
 * stores the three providers but asks none of them for a value. Every get() call constructs a new
 * lifecycle object around whatever instances the providers return at that moment.
 */
package com.solrolor.bonbon.talentqueue.common;

import com.solrolor.bonbon.common.videochat.VideoChatCaptureHandler;
import com.solrolor.bonbon.talentqueue.event.SetReadyForChat;
import com.solrolor.bonbon.talentqueue.event.StartChat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalentQueueLifecycle_Factory implements Factory<TalentQueueLifecycle> {
  /**
   * This provider supplies the capture handler that is handed to the lifecycle.
   */
  private final Provider<VideoChatCaptureHandler> videoChatCaptureHandlerProvider;

  private final Provider<SetReadyForChat> setReadyForChatProvider;

  private final Provider<StartChat> startChatProvider;

  public TalentQueueLifecycle_Factory(
      Provider<VideoChatCaptureHandler> videoChatCaptureHandlerProvider,
      Provider<SetReadyForChat> setReadyForChatProvider, Provider<StartChat> startChatProvider) {
    this.videoChatCaptureHandlerProvider = videoChatCaptureHandlerProvider;
    this.setReadyForChatProvider = setReadyForChatProvider;
    this.startChatProvider = startChatProvider;
  }

  @Override
  public TalentQueueLifecycle get() {
    // The arguments follow the constructor order: the capture handler, then the ready-for-chat
    // event, then the start-chat event. Each type is distinct, so a misordering would not compile.
    return new TalentQueueLifecycle(videoChatCaptureHandlerProvider.get(), setReadyForChatProvider.get(), startChatProvider.get());
  }

  public static TalentQueueLifecycle_Factory create(
      Provider<VideoChatCaptureHandler> videoChatCaptureHandlerProvider,
      Provider<SetReadyForChat> setReadyForChatProvider, Provider<StartChat> startChatProvider) {
    return new TalentQueueLifecycle_Factory(videoChatCaptureHandlerProvider, setReadyForChatProvider, startChatProvider);
  }
}
