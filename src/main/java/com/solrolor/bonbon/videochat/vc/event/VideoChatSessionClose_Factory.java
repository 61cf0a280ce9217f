/*
 * Produces VideoChatSessionClose objects from VideoChatManager2, the close-chat use case, a
 * scheduler source and a CompositeDisposable, all held as providers and resolved only in get().
 * Every call constructs a new VideoChatSessionClose, and the factory keeps no state other than the
 * providers.
 */
package com.solrolor.bonbon.videochat.vc.event;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.videochat.VideoChatManager2;
import com.solrolor.bonbon.videochat.vc.usecase.CloseVideoChatUseCase;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class VideoChatSessionClose_Factory implements Factory<VideoChatSessionClose> {
  private final Provider<VideoChatManager2> videoChatManager2Provider;

  /**
   * Stored as a provider, so the use case is obtained only when get() runs. Whether it is shared
   * with other objects depends on how the provider is bound.
   */
  private final Provider<CloseVideoChatUseCase> closeVideoChatUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public VideoChatSessionClose_Factory(Provider<VideoChatManager2> videoChatManager2Provider,
      Provider<CloseVideoChatUseCase> closeVideoChatUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.videoChatManager2Provider = videoChatManager2Provider;
    this.closeVideoChatUseCaseProvider = closeVideoChatUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public VideoChatSessionClose get() {
    // Four lookups run in constructor order, with no null check or caching here.
    return new VideoChatSessionClose(videoChatManager2Provider.get(), closeVideoChatUseCaseProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static VideoChatSessionClose_Factory create(
      Provider<VideoChatManager2> videoChatManager2Provider,
      Provider<CloseVideoChatUseCase> closeVideoChatUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new VideoChatSessionClose_Factory(videoChatManager2Provider, closeVideoChatUseCaseProvider, schedulerProvider, disposableProvider);
  }
}
