/*
 * Creates ShowLoadingChat objects by asking its fragment, VideoChatManager2, scheduler and
 * CompositeDisposable providers for a value on each get. Only the providers are stored, so each
 * ShowLoadingChat is new and gets whatever those providers return at call time.
 */
package com.solrolor.bonbon.searchmatch.event;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.searchmatch.ui.SearchMatchFragment;
import com.solrolor.bonbon.videochat.VideoChatManager2;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ShowLoadingChat_Factory implements Factory<ShowLoadingChat> {
  /**
   * Kept as a provider so the fragment is fetched only when get runs.
   */
  private final Provider<SearchMatchFragment> searchMatchFragmentProvider;

  private final Provider<VideoChatManager2> videoChatManager2Provider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public ShowLoadingChat_Factory(Provider<SearchMatchFragment> searchMatchFragmentProvider,
      Provider<VideoChatManager2> videoChatManager2Provider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.searchMatchFragmentProvider = searchMatchFragmentProvider;
    this.videoChatManager2Provider = videoChatManager2Provider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public ShowLoadingChat get() {
    // Lookups run left to right in constructor-parameter order, fragment first and disposable
    // last.
    return new ShowLoadingChat(searchMatchFragmentProvider.get(), videoChatManager2Provider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  /**
   * Static route to the constructor with the same parameter order.
   */
  public static ShowLoadingChat_Factory create(
      Provider<SearchMatchFragment> searchMatchFragmentProvider,
      Provider<VideoChatManager2> videoChatManager2Provider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new ShowLoadingChat_Factory(searchMatchFragmentProvider, videoChatManager2Provider, schedulerProvider, disposableProvider);
  }
}
