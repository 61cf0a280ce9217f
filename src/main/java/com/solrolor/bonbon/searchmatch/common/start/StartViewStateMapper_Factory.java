/*
 * Produces StartViewStateMapper objects for Dagger, each built around a SearchMatchTextProvider
 * taken from the held provider.
 */
package com.solrolor.bonbon.searchmatch.common.start;

import com.solrolor.bonbon.searchmatch.common.SearchMatchTextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartViewStateMapper_Factory implements Factory<StartViewStateMapper> {
  private final Provider<SearchMatchTextProvider> searchMatchTextProvider;

  public StartViewStateMapper_Factory(
      Provider<SearchMatchTextProvider> searchMatchTextProvider) {
    this.searchMatchTextProvider = searchMatchTextProvider;
  }

  @Override
  public StartViewStateMapper get() {
    // The text provider is fetched on each call rather than once in the constructor, so provider
    // scoping decides whether mappers share it.
    return new StartViewStateMapper(searchMatchTextProvider.get());
  }

  public static StartViewStateMapper_Factory create(
      Provider<SearchMatchTextProvider> searchMatchTextProvider) {
    return new StartViewStateMapper_Factory(searchMatchTextProvider);
  }
}
