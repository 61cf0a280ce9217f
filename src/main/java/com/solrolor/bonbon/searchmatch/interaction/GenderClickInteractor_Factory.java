/*
 * Supplies GenderClickInteractor instances through Dagger's Factory interface from a single
 * search-match navigator provider, which stays unresolved until get() is called.
 */
package com.solrolor.bonbon.searchmatch.interaction;

import com.solrolor.bonbon.searchmatch.common.SearchMatchNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenderClickInteractor_Factory implements Factory<GenderClickInteractor> {
  private final Provider<SearchMatchNavigator> searchMatchNavigatorProvider;

  public GenderClickInteractor_Factory(
      Provider<SearchMatchNavigator> searchMatchNavigatorProvider) {
    this.searchMatchNavigatorProvider = searchMatchNavigatorProvider;
  }

  @Override
  public GenderClickInteractor get() {
    // A new interactor is made on every call, with whatever navigator the provider returns at that
    // moment.
    return new GenderClickInteractor(searchMatchNavigatorProvider.get());
  }

  public static GenderClickInteractor_Factory create(
      Provider<SearchMatchNavigator> searchMatchNavigatorProvider) {
    return new GenderClickInteractor_Factory(searchMatchNavigatorProvider);
  }
}
