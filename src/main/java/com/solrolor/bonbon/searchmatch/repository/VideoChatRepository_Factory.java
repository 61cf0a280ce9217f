/*
 * Supplies VideoChatRepository instances through Dagger's Factory interface, each wrapping the
 * video chat manager returned by the stored provider.
 */
package com.solrolor.bonbon.searchmatch.repository;

import com.solrolor.bonbon.videochat.VideoChatManager2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoChatRepository_Factory implements Factory<VideoChatRepository> {
  private final Provider<VideoChatManager2> videoChatManager2Provider;

  public VideoChatRepository_Factory(Provider<VideoChatManager2> videoChatManager2Provider) {
    this.videoChatManager2Provider = videoChatManager2Provider;
  }

  @Override
  public VideoChatRepository get() {
    // A new repository is built per call. Whether two repositories share one manager is decided by
    // the provider's own binding, not here.
    return new VideoChatRepository(videoChatManager2Provider.get());
  }

  public static VideoChatRepository_Factory create(
      Provider<VideoChatManager2> videoChatManager2Provider) {
    return new VideoChatRepository_Factory(videoChatManager2Provider);
  }
}
