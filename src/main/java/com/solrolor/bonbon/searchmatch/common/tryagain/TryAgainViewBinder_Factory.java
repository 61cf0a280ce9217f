/*
 * Builds a TryAgainViewBinder for Dagger, taking a SearchMatchViewModel from the held provider
 * each time get is called.
 */
package com.solrolor.bonbon.searchmatch.common.tryagain;

import com.solrolor.bonbon.searchmatch.viewmodel.SearchMatchViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TryAgainViewBinder_Factory implements Factory<TryAgainViewBinder> {
  private final Provider<SearchMatchViewModel> viewModelProvider;

  public TryAgainViewBinder_Factory(Provider<SearchMatchViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public TryAgainViewBinder get() {
    // Each call asks the provider again and makes a new binder, so whether several binders share
    // one view model depends on how that provider is scoped.
    return new TryAgainViewBinder(viewModelProvider.get());
  }

  public static TryAgainViewBinder_Factory create(Provider<SearchMatchViewModel> viewModelProvider) {
    return new TryAgainViewBinder_Factory(viewModelProvider);
  }
}
