/*
 * Writes dependencies straight into the fields of an InterestFragment that already exists, using
 * one static method per field. No method checks or changes its argument, so a null is stored as
 * given. Each method writes a separate field, so the calls can come in any order. The fragment's
 * fields must be visible from this package, so they cannot be private.
 */
package com.solrolor.bonbon.phoenix.ui;

import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.phoenix.common.InterestAppEventHandler;
import com.solrolor.bonbon.phoenix.common.InterestViewBinder;
import com.solrolor.bonbon.phoenix.viewmodel.InterestViewModel;

import io.reactivex.disposables.CompositeDisposable;

public final class InterestFragment_MembersInjector {
  public static void injectViewModel(InterestFragment instance, InterestViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectViewBinder(InterestFragment instance, InterestViewBinder viewBinder) {
    instance.viewBinder = viewBinder;
  }

  /**
   * The fragment keeps the same CompositeDisposable object that is passed here, so the caller and
   * the fragment share one instance.
   */
  public static void injectDisposable(InterestFragment instance, CompositeDisposable disposable) {
    instance.disposable = disposable;
  }

  public static void injectAppEventHandler(InterestFragment instance,
      InterestAppEventHandler appEventHandler) {
    instance.appEventHandler = appEventHandler;
  }

  public static void injectContactsManager(InterestFragment instance,
      ContactsManager contactsManager) {
    instance.contactsManager = contactsManager;
  }

  public static void injectConfigManager(InterestFragment instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }
}
