/*
 * Injects a StarsFragment's dependencies by assigning the view model, view binder,
 * CompositeDisposable and StarsLifecycle straight into its fields. Each static method sets one
 * field and is independent of the others, so they may run in any order. Calling one again
 * overwrites the earlier value.
 */
package com.solrolor.bonbon.stars.ui;

import com.solrolor.bonbon.stars.common.StarsLifecycle;
import com.solrolor.bonbon.stars.common.StarsViewBinder;
import com.solrolor.bonbon.stars.viewmodel.StarsViewModel;

import io.reactivex.disposables.CompositeDisposable;

public final class StarsFragment_MembersInjector {
  public static void injectViewModel(StarsFragment instance, StarsViewModel viewModel) {
    // The direct assignment requires the field to be visible from this package.
    instance.viewModel = viewModel;
  }

  public static void injectViewBinder(StarsFragment instance, StarsViewBinder viewBinder) {
    instance.viewBinder = viewBinder;
  }

  public static void injectDisposable(StarsFragment instance, CompositeDisposable disposable) {
    instance.disposable = disposable;
  }

  public static void injectStarsLifecycle(StarsFragment instance, StarsLifecycle starsLifecycle) {
    instance.starsLifecycle = starsLifecycle;
  }
}
