/*
 * Builds a MatchViewBinder for Dagger, taking a SearchMatchViewModel from the held provider each
 * time get is called.
 */
package com.solrolor.bonbon.searchmatch.common.match;

import com.solrolor.bonbon.searchmatch.viewmodel.SearchMatchViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchViewBinder_Factory implements Factory<MatchViewBinder> {
  private final Provider<SearchMatchViewModel> viewModelProvider;

  public MatchViewBinder_Factory(Provider<SearchMatchViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public MatchViewBinder get() {
    // Each call asks the provider again and makes a new binder, so whether binders share one view
    // model depends on how that provider is scoped.
    return new MatchViewBinder(viewModelProvider.get());
  }

  public static MatchViewBinder_Factory create(Provider<SearchMatchViewModel> viewModelProvider) {
    return new MatchViewBinder_Factory(viewModelProvider);
  }
}
