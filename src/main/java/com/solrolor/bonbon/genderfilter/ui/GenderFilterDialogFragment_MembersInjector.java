/*
 * Assigns dependencies straight into a GenderFilterDialogFragment's fields. Each static method
 * sets exactly one field, overwriting any earlier value, so the caller chooses which ones run and
 * must do so before the fragment uses those fields.
 */
package com.solrolor.bonbon.genderfilter.ui;

import com.solrolor.bonbon.genderfilter.common.GenderFilterViewBinder;
import com.solrolor.bonbon.genderfilter.viewmodel.GenderFilterViewModel;

import io.reactivex.disposables.CompositeDisposable;

public final class GenderFilterDialogFragment_MembersInjector {
  public static void injectViewModel(GenderFilterDialogFragment instance,
      GenderFilterViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectViewBinder(GenderFilterDialogFragment instance,
      GenderFilterViewBinder viewBinder) {
    instance.viewBinder = viewBinder;
  }

  public static void injectDisposable(GenderFilterDialogFragment instance,
      CompositeDisposable disposable) {
    instance.disposable = disposable;
  }
}
