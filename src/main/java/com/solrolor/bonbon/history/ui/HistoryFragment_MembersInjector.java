/*
 * Static setters that fill four fields of a HistoryFragment: its view model, view binder,
 * composite disposable and lifecycle handler. Each method writes only its own field, so they can
 * run in any order, and none checks for null, so a null argument is stored as it is.
 */
package com.solrolor.bonbon.history.ui;

import com.solrolor.bonbon.history.common.HistoryLifecycleHandler;
import com.solrolor.bonbon.history.common.HistoryViewBinder;
import com.solrolor.bonbon.history.viewmodel.HistoryViewModel;

import io.reactivex.disposables.CompositeDisposable;

public final class HistoryFragment_MembersInjector {
  public static void injectViewModel(HistoryFragment instance, HistoryViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectViewBinder(HistoryFragment instance, HistoryViewBinder viewBinder) {
    instance.viewBinder = viewBinder;
  }

  public static void injectDisposable(HistoryFragment instance, CompositeDisposable disposable) {
    instance.disposable = disposable;
  }

  public static void injectLifecycleHandler(HistoryFragment instance,
      HistoryLifecycleHandler lifecycleHandler) {
    instance.lifecycleHandler = lifecycleHandler;
  }
}
