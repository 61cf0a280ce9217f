/*
 * Dagger factory that builds a MoreViewBinder around a MoreViewModel; the view model is obtained
 * from its provider only when get runs, and each call yields a separate binder.
 */
package com.solrolor.bonbon.more.common;

import com.solrolor.bonbon.more.viewmodel.MoreViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreViewBinder_Factory implements Factory<MoreViewBinder> {
  private final Provider<MoreViewModel> viewModelProvider;

  public MoreViewBinder_Factory(Provider<MoreViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public MoreViewBinder get() {
    return new MoreViewBinder(viewModelProvider.get());
  }

  public static MoreViewBinder_Factory create(Provider<MoreViewModel> viewModelProvider) {
    return new MoreViewBinder_Factory(viewModelProvider);
  }
}
