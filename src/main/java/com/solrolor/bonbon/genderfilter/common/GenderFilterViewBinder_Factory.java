/*
 * Dagger Factory that creates a GenderFilterViewBinder around a GenderFilterViewModel fetched from
 * the held Provider.
 */
package com.solrolor.bonbon.genderfilter.common;

import com.solrolor.bonbon.genderfilter.viewmodel.GenderFilterViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenderFilterViewBinder_Factory implements Factory<GenderFilterViewBinder> {
  private final Provider<GenderFilterViewModel> viewModelProvider;

  public GenderFilterViewBinder_Factory(Provider<GenderFilterViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public GenderFilterViewBinder get() {
    // The view model is resolved here rather than in the constructor, so building the factory
    // never triggers view model creation. Each call returns a fresh binder.
    return new GenderFilterViewBinder(viewModelProvider.get());
  }

  public static GenderFilterViewBinder_Factory create(
      Provider<GenderFilterViewModel> viewModelProvider) {
    return new GenderFilterViewBinder_Factory(viewModelProvider);
  }
}
