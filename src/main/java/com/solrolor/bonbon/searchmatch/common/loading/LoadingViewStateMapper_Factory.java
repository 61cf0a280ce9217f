/*
 * Produces LoadingViewStateMapper objects for Dagger, each built around a SearchMatchTextProvider
 * taken from the held provider.
 */
package com.solrolor.bonbon.searchmatch.common.loading;

import com.solrolor.bonbon.searchmatch.common.SearchMatchTextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadingViewStateMapper_Factory implements Factory<LoadingViewStateMapper> {
  private final Provider<SearchMatchTextProvider> searchMatchTextProvider;

  public LoadingViewStateMapper_Factory(
      Provider<SearchMatchTextProvider> searchMatchTextProvider) {
    this.searchMatchTextProvider = searchMatchTextProvider;
  }

  @Override
  public LoadingViewStateMapper get() {
    // The text provider is fetched on each call rather than once in the constructor, so provider
    // scoping decides whether mappers share it.
    return new LoadingViewStateMapper(searchMatchTextProvider.get());
  }

  public static LoadingViewStateMapper_Factory create(
      Provider<SearchMatchTextProvider> searchMatchTextProvider) {
    return new LoadingViewStateMapper_Factory(searchMatchTextProvider);
  }
}
