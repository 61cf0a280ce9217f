/*
 * Assigns injected values straight into AboutFragment's view model, view binder and disposable
 * fields. Each static method sets exactly one field and overwrites any earlier value, so those
 * fields must stay visible to this package for the assignments to compile.
 */
package com.solrolor.bonbon.about.ui;

import com.solrolor.bonbon.about.common.AboutViewBinder;
import com.solrolor.bonbon.about.viewmodel.AboutViewModel;

import io.reactivex.disposables.CompositeDisposable;

public final class AboutFragment_MembersInjector {
  public static void injectViewModel(AboutFragment instance, AboutViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectViewBinder(AboutFragment instance, AboutViewBinder viewBinder) {
    instance.viewBinder = viewBinder;
  }

  public static void injectDisposable(AboutFragment instance, CompositeDisposable disposable) {
    instance.disposable = disposable;
  }
}
