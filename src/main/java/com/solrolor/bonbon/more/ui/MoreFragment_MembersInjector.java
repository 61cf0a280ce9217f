/*
 * Writes a supplied MoreViewModel, MoreViewBinder or CompositeDisposable directly into the
 * matching MoreFragment field. The three static methods keep no state, may run in any order, and
 * each one overwrites the field's previous value.
 */
package com.solrolor.bonbon.more.ui;

import com.solrolor.bonbon.more.common.MoreViewBinder;
import com.solrolor.bonbon.more.viewmodel.MoreViewModel;

import io.reactivex.disposables.CompositeDisposable;

public final class MoreFragment_MembersInjector {
  public static void injectViewModel(MoreFragment instance, MoreViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectViewBinder(MoreFragment instance, MoreViewBinder viewBinder) {
    instance.viewBinder = viewBinder;
  }

  public static void injectDisposable(MoreFragment instance, CompositeDisposable disposable) {
    instance.disposable = disposable;
  }
}
