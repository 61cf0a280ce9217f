/*
 * Builds a ReportUserNavigator around the ReportUserDialogFragment that the held provider returns,
 * asking the provider again and constructing a new navigator on each get call.
 */
package com.solrolor.bonbon.reportuser.vc.common;

import com.solrolor.bonbon.reportuser.vc.ui.ReportUserDialogFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportUserNavigator_Factory implements Factory<ReportUserNavigator> {
  private final Provider<ReportUserDialogFragment> reportUserDialogFragmentProvider;

  public ReportUserNavigator_Factory(
      Provider<ReportUserDialogFragment> reportUserDialogFragmentProvider) {
    this.reportUserDialogFragmentProvider = reportUserDialogFragmentProvider;
  }

  @Override
  public ReportUserNavigator get() {
    // The navigator receives whatever fragment the provider yields at this moment; whether
    // fragments are shared depends on that provider's scope.
    return new ReportUserNavigator(reportUserDialogFragmentProvider.get());
  }

  public static ReportUserNavigator_Factory create(
      Provider<ReportUserDialogFragment> reportUserDialogFragmentProvider) {
    return new ReportUserNavigator_Factory(reportUserDialogFragmentProvider);
  }
}
