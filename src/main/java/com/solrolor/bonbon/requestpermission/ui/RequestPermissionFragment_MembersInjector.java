/*
 * Static setters assign a view model, view binder, composite disposable and event handler straight
 * into the matching fields of a RequestPermissionFragment. Those fields must be reachable from
 * this package. Nothing here checks for null or enforces an order between the setters.
 */
package com.solrolor.bonbon.requestpermission.ui;

import com.solrolor.bonbon.requestpermission.common.RequestPermissionEventHandler;
import com.solrolor.bonbon.requestpermission.common.RequestPermissionViewBinder;
import com.solrolor.bonbon.requestpermission.viewmodel.RequestPermissionViewModel;

import io.reactivex.disposables.CompositeDisposable;

public final class RequestPermissionFragment_MembersInjector {

  public static void injectViewModel(RequestPermissionFragment instance, RequestPermissionViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectViewbinder(RequestPermissionFragment instance, RequestPermissionViewBinder viewbinder) {
    instance.viewbinder = viewbinder;
  }

  /**
   * Overwrites the fragment's disposable reference without disposing any earlier one.
   */
  public static void injectDisposable(RequestPermissionFragment instance, CompositeDisposable disposable) {
    instance.disposable = disposable;
  }

  public static void injectEventHandler(RequestPermissionFragment instance, RequestPermissionEventHandler eventHandler) {
    instance.eventHandler = eventHandler;
  }
}
