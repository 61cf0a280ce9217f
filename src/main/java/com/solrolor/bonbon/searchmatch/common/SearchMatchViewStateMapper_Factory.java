/*
 * Builds SearchMatchViewStateMapper instances from providers of the start, loading, try-again and
 * match view-state mappers. The constructor stores the four providers. get() resolves them in that
 * order and passes them to a new mapper each time it is called.
 * SearchMatchViewStateReducer_Factory requests this mapper type through its own provider.
 */
package com.solrolor.bonbon.searchmatch.common;

import com.solrolor.bonbon.searchmatch.common.loading.LoadingViewStateMapper;
import com.solrolor.bonbon.searchmatch.common.match.MatchViewStateMapper;
import com.solrolor.bonbon.searchmatch.common.start.StartViewStateMapper;
import com.solrolor.bonbon.searchmatch.common.tryagain.TryAgainViewStateMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchMatchViewStateMapper_Factory implements Factory<SearchMatchViewStateMapper> {
  private final Provider<StartViewStateMapper> startViewStateMapperProvider;

  private final Provider<LoadingViewStateMapper> loadingViewStateMapperProvider;

  private final Provider<TryAgainViewStateMapper> tryAgainViewStateMapperProvider;

  private final Provider<MatchViewStateMapper> matchViewStateMapperProvider;

  /**
   * The four providers must be given in the order start, loading, try-again and match, because
   * get() passes them on by position.
   */
  public SearchMatchViewStateMapper_Factory(
      Provider<StartViewStateMapper> startViewStateMapperProvider,
      Provider<LoadingViewStateMapper> loadingViewStateMapperProvider,
      Provider<TryAgainViewStateMapper> tryAgainViewStateMapperProvider,
      Provider<MatchViewStateMapper> matchViewStateMapperProvider) {
    this.startViewStateMapperProvider = startViewStateMapperProvider;
    this.loadingViewStateMapperProvider = loadingViewStateMapperProvider;
    this.tryAgainViewStateMapperProvider = tryAgainViewStateMapperProvider;
    this.matchViewStateMapperProvider = matchViewStateMapperProvider;
  }

  @Override
  public SearchMatchViewStateMapper get() {
    // Nothing is cached: two get() calls give two mappers, each built from whatever the providers
    // return at that moment.
    return new SearchMatchViewStateMapper(
        startViewStateMapperProvider.get(),
        loadingViewStateMapperProvider.get(),
        tryAgainViewStateMapperProvider.get(),
        matchViewStateMapperProvider.get());
  }

  public static SearchMatchViewStateMapper_Factory create(
      Provider<StartViewStateMapper> startViewStateMapperProvider,
      Provider<LoadingViewStateMapper> loadingViewStateMapperProvider,
      Provider<TryAgainViewStateMapper> tryAgainViewStateMapperProvider,
      Provider<MatchViewStateMapper> matchViewStateMapperProvider) {
    // Returns a fresh factory; calling it twice with the same providers gives two independent
    // factories.
    return new SearchMatchViewStateMapper_Factory(
        startViewStateMapperProvider,
        loadingViewStateMapperProvider,
        tryAgainViewStateMapperProvider,
        matchViewStateMapperProvider);
  }
}
