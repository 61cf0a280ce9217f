/*
 * Static helpers that write the view model, view binder and composite disposable straight into a
 * ContactUsFragment's fields. Each helper sets one field, and that field stays unset until its
 * helper has run.
 */
package com.solrolor.bonbon.contactus.v2.ui;

import com.solrolor.bonbon.contactus.v2.common.ContactUsViewBinder;
import com.solrolor.bonbon.contactus.v2.viewmodel.ContactUsViewModel;

import io.reactivex.disposables.CompositeDisposable;

public final class ContactUsFragment_MembersInjector {
  public static void injectViewModel(ContactUsFragment fragment, ContactUsViewModel viewModel) {
    fragment.viewModel = viewModel;
  }

  public static void injectViewBinder(ContactUsFragment fragment, ContactUsViewBinder viewBinder) {
    fragment.viewBinder = viewBinder;
  }

  public static void injectDisposable(ContactUsFragment fragment, CompositeDisposable disposable) {
    fragment.disposable = disposable;
  }
}
