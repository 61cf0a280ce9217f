/*
 * Builds a StartViewBinder for Dagger, taking a SearchMatchViewModel from the held provider each
 * time get is called.
 */
package com.solrolor.bonbon.searchmatch.common.start;

import com.solrolor.bonbon.searchmatch.viewmodel.SearchMatchViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartViewBinder_Factory implements Factory<StartViewBinder> {
  private final Provider<SearchMatchViewModel> viewModelProvider;

  public StartViewBinder_Factory(Provider<SearchMatchViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public StartViewBinder get() {
    // Each call asks the provider again and makes a new binder, so whether binders share one view
    // model depends on how that provider is scoped.
    return new StartViewBinder(viewModelProvider.get());
  }

  public static StartViewBinder_Factory create(Provider<SearchMatchViewModel> viewModelProvider) {
    return new StartViewBinder_Factory(viewModelProvider);
  }
}
