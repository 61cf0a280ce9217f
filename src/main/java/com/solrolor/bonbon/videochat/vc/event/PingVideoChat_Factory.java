/*
 * Creates PingVideoChat instances from a VideoChatManager2 provider and a CompositeDisposable
 * provider. Both are read fresh inside get(), which builds a new PingVideoChat on every call.
 */
package com.solrolor.bonbon.videochat.vc.event;

import com.solrolor.bonbon.videochat.VideoChatManager2;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PingVideoChat_Factory implements Factory<PingVideoChat> {
  private final Provider<VideoChatManager2> videoChatManager2Provider;

  private final Provider<CompositeDisposable> disposableProvider;

  public PingVideoChat_Factory(Provider<VideoChatManager2> videoChatManager2Provider,
      Provider<CompositeDisposable> disposableProvider) {
    this.videoChatManager2Provider = videoChatManager2Provider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public PingVideoChat get() {
    // The manager is fetched before the disposable container, following Java's left-to-right
    // argument order, so a failure in the first provider skips the second.
    return new PingVideoChat(videoChatManager2Provider.get(), disposableProvider.get());
  }

  public static PingVideoChat_Factory create(
      Provider<VideoChatManager2> videoChatManager2Provider,
      Provider<CompositeDisposable> disposableProvider) {
    return new PingVideoChat_Factory(videoChatManager2Provider, disposableProvider);
  }
}
