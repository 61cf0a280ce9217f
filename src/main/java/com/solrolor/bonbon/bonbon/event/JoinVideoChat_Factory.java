/*
 * Builds JoinVideoChat objects from a VideoChatManager2 provider and resolves that provider each
 * time get() runs.
 */
package com.solrolor.bonbon.bonbon.event;

import com.solrolor.bonbon.videochat.VideoChatManager2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JoinVideoChat_Factory implements Factory<JoinVideoChat> {
  private final Provider<VideoChatManager2> videoChatManager2Provider;

  public JoinVideoChat_Factory(Provider<VideoChatManager2> videoChatManager2Provider) {
    this.videoChatManager2Provider = videoChatManager2Provider;
  }

  @Override
  public JoinVideoChat get() {
    // No instance is kept, so every call yields a new JoinVideoChat.
    return new JoinVideoChat(videoChatManager2Provider.get());
  }

  public static JoinVideoChat_Factory create(
      Provider<VideoChatManager2> videoChatManager2Provider) {
    return new JoinVideoChat_Factory(videoChatManager2Provider);
  }
}
