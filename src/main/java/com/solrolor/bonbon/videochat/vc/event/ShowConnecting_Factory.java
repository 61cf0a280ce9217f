/*
 * Supplies ShowConnecting objects by resolving the chat fragment, VideoChatManager2,
 * SchedulerProvider and CompositeDisposable from providers at each get() call. A new
 * ShowConnecting is constructed every time.
 */
package com.solrolor.bonbon.videochat.vc.event;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.videochat.VideoChatManager2;
import com.solrolor.bonbon.videochat.vc.ui.VideoChatFragment;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ShowConnecting_Factory implements Factory<ShowConnecting> {
  /**
   * Keeping the fragment behind a provider means a fragment is requested only when get() runs, not
   * when the factory is wired.
   */
  private final Provider<VideoChatFragment> videoChatFragmentProvider;

  private final Provider<VideoChatManager2> videoChatManager2Provider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public ShowConnecting_Factory(Provider<VideoChatFragment> videoChatFragmentProvider,
      Provider<VideoChatManager2> videoChatManager2Provider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.videoChatFragmentProvider = videoChatFragmentProvider;
    this.videoChatManager2Provider = videoChatManager2Provider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public ShowConnecting get() {
    // Lookups follow the ShowConnecting constructor order, and none of the returned values is
    // checked or cached here.
    return new ShowConnecting(videoChatFragmentProvider.get(), videoChatManager2Provider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static ShowConnecting_Factory create(
      Provider<VideoChatFragment> videoChatFragmentProvider,
      Provider<VideoChatManager2> videoChatManager2Provider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new ShowConnecting_Factory(videoChatFragmentProvider, videoChatManager2Provider, schedulerProvider, disposableProvider);
  }
}
