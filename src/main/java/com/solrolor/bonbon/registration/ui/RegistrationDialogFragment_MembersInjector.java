/*
 * Sets the injectable fields of a RegistrationDialogFragment directly, with one static method per
 * field: view model, view binder, composite disposable and navigator. Each method does a plain
 * assignment with no null check, so passing null stores null. The methods enforce no calling
 * order. Direct assignment works only while those fields stay non-private, since this class shares
 * the fragment's package.
 */
package com.solrolor.bonbon.registration.ui;

import com.solrolor.bonbon.registration.common.RegistrationNavigator;
import com.solrolor.bonbon.registration.common.RegistrationViewBinder;
import com.solrolor.bonbon.registration.viewmodel.RegistrationViewModel;

import io.reactivex.disposables.CompositeDisposable;

public final class RegistrationDialogFragment_MembersInjector {

  public static void injectViewModel(RegistrationDialogFragment instance,
      RegistrationViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectViewBinder(RegistrationDialogFragment instance,
      RegistrationViewBinder viewBinder) {
    instance.viewBinder = viewBinder;
  }

  public static void injectDisposable(RegistrationDialogFragment instance,
      CompositeDisposable disposable) {
    // The fragment keeps whatever CompositeDisposable it is given here, so that object's lifetime
    // becomes tied to this fragment.
    instance.disposable = disposable;
  }

  public static void injectNavigator(RegistrationDialogFragment instance,
      RegistrationNavigator navigator) {
    instance.navigator = navigator;
  }
}
