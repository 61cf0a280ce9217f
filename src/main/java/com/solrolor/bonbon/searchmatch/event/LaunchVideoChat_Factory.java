/*
 * Creates LaunchVideoChat instances by pulling one value from each of five stored providers:
 * navigator, video chat repository, status helper, scheduler and CompositeDisposable. Construction
 * only records the providers, so no dependency is resolved until the first get. Each later get
 * resolves them again and returns a fresh LaunchVideoChat.
 */
package com.solrolor.bonbon.searchmatch.event;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.common.videochat.VideoChatStatusHelper;
import com.solrolor.bonbon.searchmatch.common.SearchMatchNavigator;
import com.solrolor.bonbon.searchmatch.repository.VideoChatRepository;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LaunchVideoChat_Factory implements Factory<LaunchVideoChat> {
  private final Provider<SearchMatchNavigator> searchMatchNavigatorProvider;

  private final Provider<VideoChatRepository> videoChatRepositoryProvider;

  private final Provider<VideoChatStatusHelper> videoChatStatusHelperProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public LaunchVideoChat_Factory(Provider<SearchMatchNavigator> searchMatchNavigatorProvider,
      Provider<VideoChatRepository> videoChatRepositoryProvider,
      Provider<VideoChatStatusHelper> videoChatStatusHelperProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.searchMatchNavigatorProvider = searchMatchNavigatorProvider;
    this.videoChatRepositoryProvider = videoChatRepositoryProvider;
    this.videoChatStatusHelperProvider = videoChatStatusHelperProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public LaunchVideoChat get() {
    // Provider values are requested left to right in constructor-argument order. Whether the
    // disposable or helper is shared between LaunchVideoChat objects depends entirely on how those
    // providers are bound.
    return new LaunchVideoChat(searchMatchNavigatorProvider.get(), videoChatRepositoryProvider.get(), videoChatStatusHelperProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  /**
   * Static creation path with the same parameter order as the constructor; each parameter has a
   * distinct Provider type, so a reordering would not compile.
   */
  public static LaunchVideoChat_Factory create(
      Provider<SearchMatchNavigator> searchMatchNavigatorProvider,
      Provider<VideoChatRepository> videoChatRepositoryProvider,
      Provider<VideoChatStatusHelper> videoChatStatusHelperProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new LaunchVideoChat_Factory(searchMatchNavigatorProvider, videoChatRepositoryProvider, videoChatStatusHelperProvider, schedulerProvider, disposableProvider);
  }
}
