/*
 * Static setters that write a PremiumFragment's viewModel, viewBinder and disposable fields
 * directly; the fields stay unset until a caller runs these, and each call overwrites the previous
 * value.
 */
package com.solrolor.bonbon.premium.ui;

import com.solrolor.bonbon.premium.common.PremiumViewBinder;
import com.solrolor.bonbon.premium.viewmodel.PremiumViewModel;

import io.reactivex.disposables.CompositeDisposable;

public final class PremiumFragment_MembersInjector {
  public static void injectViewModel(PremiumFragment instance, PremiumViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectViewBinder(PremiumFragment instance, PremiumViewBinder viewBinder) {
    instance.viewBinder = viewBinder;
  }

  public static void injectDisposable(PremiumFragment instance, CompositeDisposable disposable) {
    instance.disposable = disposable;
  }
}
