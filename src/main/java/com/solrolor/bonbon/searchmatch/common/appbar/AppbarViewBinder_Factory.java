/*
 * Builds an AppbarViewBinder for Dagger, taking a SearchMatchViewModel from the held provider each
 * time get is called.
 */
package com.solrolor.bonbon.searchmatch.common.appbar;

import com.solrolor.bonbon.searchmatch.viewmodel.SearchMatchViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppbarViewBinder_Factory implements Factory<AppbarViewBinder> {
  private final Provider<SearchMatchViewModel> viewModelProvider;

  public AppbarViewBinder_Factory(Provider<SearchMatchViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public AppbarViewBinder get() {
    // Each call asks the provider again and makes a new binder, so whether binders share one view
    // model depends on how that provider is scoped.
    return new AppbarViewBinder(viewModelProvider.get());
  }

  public static AppbarViewBinder_Factory create(
      Provider<SearchMatchViewModel> viewModelProvider) {
    return new AppbarViewBinder_Factory(viewModelProvider);
  }
}
