/*
 * Builds InstantMatchStartChat objects from four stored providers: the repository,
 * VideoChatManager2, scheduler and CompositeDisposable providers. They are saved at construction
 * and asked for values only when get runs. Each get call constructs a new InstantMatchStartChat,
 * so callers needing one shared instance must get it from scoping elsewhere.
 */
package com.solrolor.bonbon.searchmatch.event;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.searchmatch.repository.InstantMatchRepository;
import com.solrolor.bonbon.videochat.VideoChatManager2;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class InstantMatchStartChat_Factory implements Factory<InstantMatchStartChat> {
  private final Provider<InstantMatchRepository> instantMatchRepositoryProvider;

  private final Provider<VideoChatManager2> videoChatManager2Provider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public InstantMatchStartChat_Factory(
      Provider<InstantMatchRepository> instantMatchRepositoryProvider,
      Provider<VideoChatManager2> videoChatManager2Provider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.instantMatchRepositoryProvider = instantMatchRepositoryProvider;
    this.videoChatManager2Provider = videoChatManager2Provider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public InstantMatchStartChat get() {
    // Java evaluates the arguments left to right, so the providers are queried in the order
    // repository, manager, scheduler, disposable. This positional order must match the
    // InstantMatchStartChat constructor's parameter list.
    return new InstantMatchStartChat(instantMatchRepositoryProvider.get(), videoChatManager2Provider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  /**
   * Static shortcut equivalent to the constructor, taking the providers in the same order.
   */
  public static InstantMatchStartChat_Factory create(
      Provider<InstantMatchRepository> instantMatchRepositoryProvider,
      Provider<VideoChatManager2> videoChatManager2Provider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new InstantMatchStartChat_Factory(instantMatchRepositoryProvider, videoChatManager2Provider, schedulerProvider, disposableProvider);
  }
}
