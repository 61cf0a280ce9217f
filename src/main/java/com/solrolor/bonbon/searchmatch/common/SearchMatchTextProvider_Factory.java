/*
 * Builds a SearchMatchTextProvider from a Context that contextProvider supplies when get() runs,
 * not at construction.
 */
package com.solrolor.bonbon.searchmatch.common;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchMatchTextProvider_Factory implements Factory<SearchMatchTextProvider> {
  private final Provider<Context> contextProvider;

  public SearchMatchTextProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchMatchTextProvider get() {
    // Each call creates a new text provider with whatever Context the provider returns at that
    // moment.
    return new SearchMatchTextProvider(contextProvider.get());
  }

  public static SearchMatchTextProvider_Factory create(Provider<Context> contextProvider) {
    return new SearchMatchTextProvider_Factory(contextProvider);
  }
}
