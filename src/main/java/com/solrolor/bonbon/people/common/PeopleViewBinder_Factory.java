/*
 * Builds a PeopleViewBinder around a PeopleViewModel taken from a stored Provider. The view model
 * is looked up only when get is called, never when create or the constructor runs.
 */
package com.solrolor.bonbon.people.common;

import com.solrolor.bonbon.people.viewmodel.PeopleViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeopleViewBinder_Factory implements Factory<PeopleViewBinder> {
  private final Provider<PeopleViewModel> viewModelProvider;

  public PeopleViewBinder_Factory(Provider<PeopleViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public PeopleViewBinder get() {
    return new PeopleViewBinder(viewModelProvider.get());
  }

  public static PeopleViewBinder_Factory create(Provider<PeopleViewModel> viewModelProvider) {
    return new PeopleViewBinder_Factory(viewModelProvider);
  }
}
