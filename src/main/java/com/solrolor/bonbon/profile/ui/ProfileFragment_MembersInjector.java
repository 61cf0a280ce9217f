/*
 * Assigns the view model, the view binder and the CompositeDisposable straight into a
 * ProfileFragment's fields, one static method per field. Each method overwrites its field with the
 * value it is given, null included.
 */
package com.solrolor.bonbon.profile.ui;

import com.solrolor.bonbon.profile.common.ProfileViewBinder;
import com.solrolor.bonbon.profile.viewmodel.ProfileViewModel;

import io.reactivex.disposables.CompositeDisposable;

public final class ProfileFragment_MembersInjector {
  public static void injectViewModel(ProfileFragment instance, ProfileViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectViewBinder(ProfileFragment instance, ProfileViewBinder viewBinder) {
    instance.viewBinder = viewBinder;
  }

  public static void injectDisposable(ProfileFragment instance, CompositeDisposable disposable) {
    instance.disposable = disposable;
  }
}
