/*
 * Creates SetReadyForChat instances by constructor injection, giving each one a VideoChatManager2
 * and a CompositeDisposable pulled from providers. Unlike the module-backed factories, it calls
 * the constructor directly and needs no null check, since a constructor never returns null.
 */
package com.solrolor.bonbon.talentqueue.event;

import com.solrolor.bonbon.videochat.VideoChatManager2;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SetReadyForChat_Factory implements Factory<SetReadyForChat> {
  private final Provider<VideoChatManager2> videoChatManager2Provider;

  private final Provider<CompositeDisposable> disposableProvider;

  public SetReadyForChat_Factory(Provider<VideoChatManager2> videoChatManager2Provider,
      Provider<CompositeDisposable> disposableProvider) {
    this.videoChatManager2Provider = videoChatManager2Provider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public SetReadyForChat get() {
    // A new SetReadyForChat is built on every call, and its dependencies are fetched in
    // constructor order, with the manager first.
    return new SetReadyForChat(videoChatManager2Provider.get(), disposableProvider.get());
  }

  public static SetReadyForChat_Factory create(
      Provider<VideoChatManager2> videoChatManager2Provider,
      Provider<CompositeDisposable> disposableProvider) {
    return new SetReadyForChat_Factory(videoChatManager2Provider, disposableProvider);
  }
}
