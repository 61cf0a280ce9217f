/*
 * Sets PointsFragment's view model, view binder and disposable fields directly from the values
 * passed in, one static method per field. Those fields are assigned from this class, so they
 * cannot be private.
 */
package com.solrolor.bonbon.points.ui;

import com.solrolor.bonbon.points.common.PointsViewBinder;
import com.solrolor.bonbon.points.viewmodel.PointsViewModel;

import io.reactivex.disposables.CompositeDisposable;

public final class PointsFragment_MembersInjector {
  public static void injectViewModel(PointsFragment instance, PointsViewModel viewModel) {
    // Overwrites any earlier value, and no null check is made.
    instance.viewModel = viewModel;
  }

  public static void injectViewBinder(PointsFragment instance, PointsViewBinder viewBinder) {
    instance.viewBinder = viewBinder;
  }

  public static void injectDisposable(PointsFragment instance, CompositeDisposable disposable) {
    instance.disposable = disposable;
  }
}
