/*
 * Static setters that put a view model, a view binder and a CompositeDisposable into a
 * ReportUserDialogFragment by direct field assignment. That assignment only compiles while those
 * fields are non-private and visible from this package.
 */
package com.solrolor.bonbon.reportuser.vc.ui;

import com.solrolor.bonbon.reportuser.vc.common.ReportUserViewBinder;
import com.solrolor.bonbon.reportuser.vc.viewmodel.ReportUserViewModel;

import io.reactivex.disposables.CompositeDisposable;

public final class ReportUserDialogFragment_MembersInjector {
  public static void injectViewModel(ReportUserDialogFragment instance,
      ReportUserViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectViewBinder(ReportUserDialogFragment instance,
      ReportUserViewBinder viewBinder) {
    instance.viewBinder = viewBinder;
  }

  /**
   * There is no null check, and a later call simply overwrites the earlier value.
   */
  public static void injectDisposable(ReportUserDialogFragment instance,
      CompositeDisposable disposable) {
    instance.disposable = disposable;
  }
}
