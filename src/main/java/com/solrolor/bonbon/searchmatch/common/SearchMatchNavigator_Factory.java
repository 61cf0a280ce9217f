/*
 * Builds a SearchMatchNavigator around the fragment that searchMatchFragmentProvider supplies,
 * asking the provider afresh on each get() call; create is a static form of the constructor.
 */
package com.solrolor.bonbon.searchmatch.common;

import com.solrolor.bonbon.searchmatch.ui.SearchMatchFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchMatchNavigator_Factory implements Factory<SearchMatchNavigator> {
  private final Provider<SearchMatchFragment> searchMatchFragmentProvider;

  public SearchMatchNavigator_Factory(Provider<SearchMatchFragment> searchMatchFragmentProvider) {
    this.searchMatchFragmentProvider = searchMatchFragmentProvider;
  }

  @Override
  public SearchMatchNavigator get() {
    // A new navigator is made on every call, so callers should not expect one shared instance.
    return new SearchMatchNavigator(searchMatchFragmentProvider.get());
  }

  public static SearchMatchNavigator_Factory create(
      Provider<SearchMatchFragment> searchMatchFragmentProvider) {
    return new SearchMatchNavigator_Factory(searchMatchFragmentProvider);
  }
}
