/*
 * Supplies LikeRepository objects built from a VideoChatManager2 provider and a MatchListManager
 * provider. The factory does no work beyond storing both providers and combining their results.
 */
package com.solrolor.bonbon.videochat.vc.repository;

import com.solrolor.bonbon.data.managers.MatchListManager;
import com.solrolor.bonbon.videochat.VideoChatManager2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LikeRepository_Factory implements Factory<LikeRepository> {
  private final Provider<VideoChatManager2> videoChatManager2Provider;

  private final Provider<MatchListManager> matchListManagerProvider;

  public LikeRepository_Factory(Provider<VideoChatManager2> videoChatManager2Provider,
      Provider<MatchListManager> matchListManagerProvider) {
    this.videoChatManager2Provider = videoChatManager2Provider;
    this.matchListManagerProvider = matchListManagerProvider;
  }

  @Override
  public LikeRepository get() {
    // Both providers are read on each get() call, the video chat manager first and then the match
    // list manager, and their values are passed by position into a new repository. Neither value
    // is kept by this factory.
    return new LikeRepository(videoChatManager2Provider.get(), matchListManagerProvider.get());
  }

  public static LikeRepository_Factory create(
      Provider<VideoChatManager2> videoChatManager2Provider,
      Provider<MatchListManager> matchListManagerProvider) {
    return new LikeRepository_Factory(videoChatManager2Provider, matchListManagerProvider);
  }
}
