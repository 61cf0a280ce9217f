/*
 * Builds a new ChangeNameViewBinder on each get call from the view model that the wrapped provider
 * returns; create only wraps that provider, so the binder is tied to whichever ChangeNameViewModel
 * the provider hands out.
 */
package com.solrolor.bonbon.changename.common;

import com.solrolor.bonbon.changename.viewmodel.ChangeNameViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeNameViewBinder_Factory implements Factory<ChangeNameViewBinder> {
  private final Provider<ChangeNameViewModel> viewModelProvider;

  public ChangeNameViewBinder_Factory(Provider<ChangeNameViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ChangeNameViewBinder get() {
    return new ChangeNameViewBinder(viewModelProvider.get());
  }

  public static ChangeNameViewBinder_Factory create(
      Provider<ChangeNameViewModel> viewModelProvider) {
    return new ChangeNameViewBinder_Factory(viewModelProvider);
  }
}
