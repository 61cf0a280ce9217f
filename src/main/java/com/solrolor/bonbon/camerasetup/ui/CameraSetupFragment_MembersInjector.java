/*
 * Puts dependencies into an existing CameraSetupFragment by assigning its fields directly: view
 * model, view binder, disposable container, reporter and event handler. Each static method sets
 * one field and does not depend on the others having run. A second call overwrites the earlier
 * value.
 */
package com.solrolor.bonbon.camerasetup.ui;

import com.solrolor.bonbon.camerasetup.common.CameraSetupEventHandler;
import com.solrolor.bonbon.camerasetup.common.CameraSetupReporter;
import com.solrolor.bonbon.camerasetup.common.CameraSetupViewBinder;
import com.solrolor.bonbon.camerasetup.viewmodel.CameraSetupViewModel;

import io.reactivex.disposables.CompositeDisposable;

public final class CameraSetupFragment_MembersInjector {
  /**
   * Writes straight to the field, so that field has to stay reachable from this package.
   */
  public static void injectViewModel(CameraSetupFragment instance, CameraSetupViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectViewBinder(CameraSetupFragment instance, CameraSetupViewBinder viewBinder) {
    instance.viewBinder = viewBinder;
  }

  public static void injectDisposable(CameraSetupFragment instance, CompositeDisposable disposable) {
    instance.disposable = disposable;
  }

  public static void injectCameraSetupReporter(CameraSetupFragment instance,
      CameraSetupReporter cameraSetupReporter) {
    instance.cameraSetupReporter = cameraSetupReporter;
  }

  public static void injectEventHandler(CameraSetupFragment instance,
      CameraSetupEventHandler eventHandler) {
    instance.eventHandler = eventHandler;
  }
}
