/*
 * Static helpers that set a StoreFragment's view model, view binder and disposable container by
 * assigning its fields directly; each setter is independent of the others, so they can run in any
 * order.
 */
package com.solrolor.bonbon.store.vc.ui;

import com.solrolor.bonbon.store.vc.common.StoreViewBinder;
import com.solrolor.bonbon.store.vc.viewmodel.StoreViewModel;

import io.reactivex.disposables.CompositeDisposable;

public final class StoreFragment_MembersInjector {
  public static void injectViewModel(StoreFragment instance, StoreViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectViewBinder(StoreFragment instance, StoreViewBinder viewBinder) {
    instance.viewBinder = viewBinder;
  }

  public static void injectDisposable(StoreFragment instance, CompositeDisposable disposable) {
    instance.disposable = disposable;
  }
}
