/*
 * Supplies StoreViewBinder instances, each built with the StoreViewModel that its stored provider
 * returns when get is called.
 */
package com.solrolor.bonbon.store.vc.common;

import com.solrolor.bonbon.store.vc.viewmodel.StoreViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreViewBinder_Factory implements Factory<StoreViewBinder> {
  private final Provider<StoreViewModel> viewModelProvider;

  public StoreViewBinder_Factory(Provider<StoreViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public StoreViewBinder get() {
    // Nothing is kept here, so two calls give two binders, and they share a view model only if the
    // provider returns the same one.
    return new StoreViewBinder(viewModelProvider.get());
  }

  public static StoreViewBinder_Factory create(Provider<StoreViewModel> viewModelProvider) {
    return new StoreViewBinder_Factory(viewModelProvider);
  }
}
