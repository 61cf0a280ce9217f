/*
 * Builds SearchMatchViewStateReducer instances from seven providers. They supply the appbar
 * reducer, the video chat manager, the try-again, screen and instant-match repositories, the
 * view-state mapper and a SchedulerProvider. Only the providers are stored at construction. get()
 * resolves all seven and builds a new reducer on each call.
 */
package com.solrolor.bonbon.searchmatch.common;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.searchmatch.common.appbar.AppbarViewStateReducer;
import com.solrolor.bonbon.searchmatch.repository.InstantMatchRepository;
import com.solrolor.bonbon.searchmatch.repository.ScreenRepository;
import com.solrolor.bonbon.searchmatch.repository.TryAgainRepository;
import com.solrolor.bonbon.videochat.VideoChatManager2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing dagger.internal.Factory lets the graph treat this class as the Provider for the
 * reducer.
 */
public final class SearchMatchViewStateReducer_Factory implements Factory<SearchMatchViewStateReducer> {
  private final Provider<AppbarViewStateReducer> appbarViewStateReducerProvider;

  private final Provider<VideoChatManager2> videoChatManager2Provider;

  private final Provider<TryAgainRepository> tryAgainRepositoryProvider;

  private final Provider<ScreenRepository> screenRepositoryProvider;

  private final Provider<InstantMatchRepository> instantMatchRepositoryProvider;

  private final Provider<SearchMatchViewStateMapper> searchMatchViewStateMapperProvider;

  /**
   * Although the field is named schedulerProvider, its type is a Provider of SchedulerProvider, so
   * its get() yields a SchedulerProvider.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * The providers are stored as given, with no null checks; a null provider fails only when get()
   * calls it.
   */
  public SearchMatchViewStateReducer_Factory(
      Provider<AppbarViewStateReducer> appbarViewStateReducerProvider,
      Provider<VideoChatManager2> videoChatManager2Provider,
      Provider<TryAgainRepository> tryAgainRepositoryProvider,
      Provider<ScreenRepository> screenRepositoryProvider,
      Provider<InstantMatchRepository> instantMatchRepositoryProvider,
      Provider<SearchMatchViewStateMapper> searchMatchViewStateMapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.appbarViewStateReducerProvider = appbarViewStateReducerProvider;
    this.videoChatManager2Provider = videoChatManager2Provider;
    this.tryAgainRepositoryProvider = tryAgainRepositoryProvider;
    this.screenRepositoryProvider = screenRepositoryProvider;
    this.instantMatchRepositoryProvider = instantMatchRepositoryProvider;
    this.searchMatchViewStateMapperProvider = searchMatchViewStateMapperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SearchMatchViewStateReducer get() {
    // Each call resolves the seven providers left to right and returns a new reducer; if one
    // throws, the earlier providers have already been asked and no reducer is made.
    return new SearchMatchViewStateReducer(
        appbarViewStateReducerProvider.get(),
        videoChatManager2Provider.get(),
        tryAgainRepositoryProvider.get(),
        screenRepositoryProvider.get(),
        instantMatchRepositoryProvider.get(),
        searchMatchViewStateMapperProvider.get(),
        schedulerProvider.get());
  }

  public static SearchMatchViewStateReducer_Factory create(
      Provider<AppbarViewStateReducer> appbarViewStateReducerProvider,
      Provider<VideoChatManager2> videoChatManager2Provider,
      Provider<TryAgainRepository> tryAgainRepositoryProvider,
      Provider<ScreenRepository> screenRepositoryProvider,
      Provider<InstantMatchRepository> instantMatchRepositoryProvider,
      Provider<SearchMatchViewStateMapper> searchMatchViewStateMapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Passes its arguments straight to the constructor in the same order.
    return new SearchMatchViewStateReducer_Factory(
        appbarViewStateReducerProvider,
        videoChatManager2Provider,
        tryAgainRepositoryProvider,
        screenRepositoryProvider,
        instantMatchRepositoryProvider,
        searchMatchViewStateMapperProvider,
        schedulerProvider);
  }
}
