/*
 * Assigns dependencies straight into PeopleFragment's fields, one static method per field. Each
 * method only writes its field, so a caller must invoke them before the fragment reads those
 * fields, and a null argument is simply stored.
 */
package com.solrolor.bonbon.people.ui;

import com.solrolor.bonbon.people.common.PeopleLifecycleHandler;
import com.solrolor.bonbon.people.common.PeopleViewBinder;
import com.solrolor.bonbon.people.viewmodel.PeopleViewModel;

import io.reactivex.disposables.CompositeDisposable;

public final class PeopleFragment_MembersInjector {
  public static void injectViewModel(PeopleFragment instance, PeopleViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectViewBinder(PeopleFragment instance, PeopleViewBinder viewBinder) {
    instance.viewBinder = viewBinder;
  }

  public static void injectDisposable(PeopleFragment instance, CompositeDisposable disposable) {
    instance.disposable = disposable;
  }

  public static void injectLifecycleHandler(PeopleFragment instance,
      PeopleLifecycleHandler lifecycleHandler) {
    instance.lifecycleHandler = lifecycleHandler;
  }
}
