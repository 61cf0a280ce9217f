/*
 * Static setters that write a view model, a view binder and a composite disposable straight into a
 * LoginActivity's fields. The fields must therefore be visible within this package, and each call
 * overwrites whatever value the field held.
 */
package com.solrolor.bonbon.login.ui;

import com.solrolor.bonbon.login.common.LoginViewBinder;
import com.solrolor.bonbon.login.viewmodel.LoginViewModel;

import io.reactivex.disposables.CompositeDisposable;

public final class LoginActivity_MembersInjector {
  public static void injectViewModel(LoginActivity instance, LoginViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectViewBinder(LoginActivity instance, LoginViewBinder viewBinder) {
    instance.viewBinder = viewBinder;
  }

  public static void injectDisposable(LoginActivity instance, CompositeDisposable disposable) {
    instance.disposable = disposable;
  }
}
