/*
 * Wraps the ReportUserViewModel from the held provider in a new ReportUserViewBinder each time get
 * is called.
 */
package com.solrolor.bonbon.reportuser.vc.common;

import com.solrolor.bonbon.reportuser.vc.viewmodel.ReportUserViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportUserViewBinder_Factory implements Factory<ReportUserViewBinder> {
  private final Provider<ReportUserViewModel> viewModelProvider;

  public ReportUserViewBinder_Factory(Provider<ReportUserViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ReportUserViewBinder get() {
    // The view model is fetched at call time, so which instance the binder gets depends on the
    // provider's scope.
    return new ReportUserViewBinder(viewModelProvider.get());
  }

  public static ReportUserViewBinder_Factory create(
      Provider<ReportUserViewModel> viewModelProvider) {
    return new ReportUserViewBinder_Factory(viewModelProvider);
  }
}
