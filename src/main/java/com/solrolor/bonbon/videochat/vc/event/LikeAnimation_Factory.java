/*
 * Produces LikeAnimation objects tied to a VideoChatFragment. The fragment, VideoChatManager2,
 * SchedulerProvider and CompositeDisposable are read from their providers only when get() is
 * invoked, and each get() yields a new LikeAnimation.
 */
package com.solrolor.bonbon.videochat.vc.event;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.videochat.VideoChatManager2;
import com.solrolor.bonbon.videochat.vc.ui.VideoChatFragment;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LikeAnimation_Factory implements Factory<LikeAnimation> {
  /**
   * The fragment is held behind a provider rather than as an instance, so the factory itself keeps
   * no fragment reference. A fragment is looked up anew at each get().
   */
  private final Provider<VideoChatFragment> videoChatFragmentProvider;

  private final Provider<VideoChatManager2> videoChatManager2Provider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public LikeAnimation_Factory(Provider<VideoChatFragment> videoChatFragmentProvider,
      Provider<VideoChatManager2> videoChatManager2Provider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.videoChatFragmentProvider = videoChatFragmentProvider;
    this.videoChatManager2Provider = videoChatManager2Provider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public LikeAnimation get() {
    // Arguments follow the LikeAnimation constructor order, so one get() triggers four provider
    // lookups.
    return new LikeAnimation(videoChatFragmentProvider.get(), videoChatManager2Provider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static LikeAnimation_Factory create(
      Provider<VideoChatFragment> videoChatFragmentProvider,
      Provider<VideoChatManager2> videoChatManager2Provider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new LikeAnimation_Factory(videoChatFragmentProvider, videoChatManager2Provider, schedulerProvider, disposableProvider);
  }
}
