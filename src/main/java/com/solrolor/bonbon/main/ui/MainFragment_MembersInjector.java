/*
 * Static setters that place a view model, view binder, disposable container and lifecycle handler
 * straight into a MainFragment's fields, so those fields must stay visible to this package.
 */
package com.solrolor.bonbon.main.ui;

import com.solrolor.bonbon.main.common.MainLifecycleHandler;
import com.solrolor.bonbon.main.common.MainViewBinder;
import com.solrolor.bonbon.main.viewmodel.MainViewModel;

import io.reactivex.disposables.CompositeDisposable;

public final class MainFragment_MembersInjector {
  public static void injectViewModel(MainFragment instance, MainViewModel viewModel) {
    // This is a plain assignment with no null check; calling it again simply replaces the previous
    // view model.
    instance.viewModel = viewModel;
  }

  public static void injectViewBinder(MainFragment instance, MainViewBinder viewBinder) {
    instance.viewBinder = viewBinder;
  }

  public static void injectDisposable(MainFragment instance, CompositeDisposable disposable) {
    instance.disposable = disposable;
  }

  public static void injectLifecycleHandler(MainFragment instance,
      MainLifecycleHandler lifecycleHandler) {
    instance.lifecycleHandler = lifecycleHandler;
  }
}
