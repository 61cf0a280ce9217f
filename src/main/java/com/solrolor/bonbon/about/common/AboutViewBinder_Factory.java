/*
 * Supplies AboutViewBinder instances wired to an AboutViewModel, and looks up the view model only
 * when get() runs.
 */
package com.solrolor.bonbon.about.common;

import com.solrolor.bonbon.about.viewmodel.AboutViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutViewBinder_Factory implements Factory<AboutViewBinder> {
  private final Provider<AboutViewModel> viewModelProvider;

  public AboutViewBinder_Factory(Provider<AboutViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public AboutViewBinder get() {
    // Each call makes a new binder. Whether repeated calls share one view model depends only on
    // what the view model provider returns.
    return new AboutViewBinder(viewModelProvider.get());
  }

  public static AboutViewBinder_Factory create(Provider<AboutViewModel> viewModelProvider) {
    return new AboutViewBinder_Factory(viewModelProvider);
  }
}
