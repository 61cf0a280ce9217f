/*
 * Builds PauseVideoChat events from a VideoChatManager2 and a CompositeDisposable, both resolved
 * from providers when get() is called.
 */
package com.solrolor.bonbon.camerasetup.event;

import com.solrolor.bonbon.videochat.VideoChatManager2;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PauseVideoChat_Factory implements Factory<PauseVideoChat> {
  private final Provider<VideoChatManager2> videoChatManager2Provider;

  /**
   * Resolved per get(). Whether the container is shared with other events depends on the
   * provider's scoping, not on this factory.
   */
  private final Provider<CompositeDisposable> disposableProvider;

  public PauseVideoChat_Factory(Provider<VideoChatManager2> videoChatManager2Provider,
      Provider<CompositeDisposable> disposableProvider) {
    this.videoChatManager2Provider = videoChatManager2Provider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public PauseVideoChat get() {
    // A new PauseVideoChat is made on every call, and the manager is resolved before the
    // disposable.
    return new PauseVideoChat(videoChatManager2Provider.get(), disposableProvider.get());
  }

  public static PauseVideoChat_Factory create(
      Provider<VideoChatManager2> videoChatManager2Provider,
      Provider<CompositeDisposable> disposableProvider) {
    return new PauseVideoChat_Factory(videoChatManager2Provider, disposableProvider);
  }
}
