/*
 * Fills the dependency fields of an existing ChangeNameFragment, one static setter per field. It
 * writes straight into the fragment's fields, which therefore must be visible within this package.
 */
package com.solrolor.bonbon.changename.ui;

import com.solrolor.bonbon.changename.common.ChangeNameViewBinder;
import com.solrolor.bonbon.changename.repository.InputTextRepository;
import com.solrolor.bonbon.changename.viewmodel.ChangeNameViewModel;

import io.reactivex.disposables.CompositeDisposable;

public final class ChangeNameFragment_MembersInjector {
  /**
   * Each setter overwrites the field unconditionally, with no null check, so a later call replaces
   * the earlier value.
   */
  public static void injectViewModel(ChangeNameFragment instance, ChangeNameViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectViewBinder(ChangeNameFragment instance,
      ChangeNameViewBinder viewBinder) {
    instance.viewBinder = viewBinder;
  }

  public static void injectDisposable(ChangeNameFragment instance, CompositeDisposable disposable) {
    instance.disposable = disposable;
  }

  public static void injectInputTextRepository(ChangeNameFragment instance,
      InputTextRepository inputTextRepository) {
    instance.inputTextRepository = inputTextRepository;
  }
}
