/*
 * Produces TryAgainViewStateMapper objects for Dagger, each built around a SearchMatchTextProvider
 * taken from the held provider.
 */
package com.solrolor.bonbon.searchmatch.common.tryagain;

import com.solrolor.bonbon.searchmatch.common.SearchMatchTextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TryAgainViewStateMapper_Factory implements Factory<TryAgainViewStateMapper> {
  private final Provider<SearchMatchTextProvider> searchMatchTextProvider;

  public TryAgainViewStateMapper_Factory(
      Provider<SearchMatchTextProvider> searchMatchTextProvider) {
    this.searchMatchTextProvider = searchMatchTextProvider;
  }

  @Override
  public TryAgainViewStateMapper get() {
    // The text provider is fetched on each call rather than once in the constructor, so provider
    // scoping decides whether several mappers share it.
    return new TryAgainViewStateMapper(searchMatchTextProvider.get());
  }

  public static TryAgainViewStateMapper_Factory create(
      Provider<SearchMatchTextProvider> searchMatchTextProvider) {
    return new TryAgainViewStateMapper_Factory(searchMatchTextProvider);
  }
}
