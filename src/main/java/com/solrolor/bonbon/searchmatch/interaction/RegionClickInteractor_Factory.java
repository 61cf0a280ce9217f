/*
 * Supplies RegionClickInteractor instances through Dagger's Factory interface from a single
 * search-match navigator provider, which stays unresolved until get() is called.
 */
package com.solrolor.bonbon.searchmatch.interaction;

import com.solrolor.bonbon.searchmatch.common.SearchMatchNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegionClickInteractor_Factory implements Factory<RegionClickInteractor> {
  private final Provider<SearchMatchNavigator> searchMatchNavigatorProvider;

  public RegionClickInteractor_Factory(
      Provider<SearchMatchNavigator> searchMatchNavigatorProvider) {
    this.searchMatchNavigatorProvider = searchMatchNavigatorProvider;
  }

  @Override
  public RegionClickInteractor get() {
    // A new interactor is made on every call, with whatever navigator the provider returns at that
    // moment.
    return new RegionClickInteractor(searchMatchNavigatorProvider.get());
  }

  public static RegionClickInteractor_Factory create(
      Provider<SearchMatchNavigator> searchMatchNavigatorProvider) {
    return new RegionClickInteractor_Factory(searchMatchNavigatorProvider);
  }
}
