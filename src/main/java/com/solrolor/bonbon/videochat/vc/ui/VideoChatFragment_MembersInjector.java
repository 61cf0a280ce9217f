/*
 * Sets the view model, view binder, disposable container and event handler of a VideoChatFragment
 * through direct field writes, with one static method per field. The fields must therefore be
 * visible from this package, and nothing here checks for null or for a repeated assignment.
 */
package com.solrolor.bonbon.videochat.vc.ui;

import com.solrolor.bonbon.videochat.vc.common.VideoChatEventHandler;
import com.solrolor.bonbon.videochat.vc.common.VideoChatViewBinder;
import com.solrolor.bonbon.videochat.vc.viewmodel.VideoChatViewModel;

import io.reactivex.disposables.CompositeDisposable;

/**
 * A utility class that is used to perform field and method injections.
 */
public final class VideoChatFragment_MembersInjector {
  /**
   * The methods are independent and may run in any order. Each one simply overwrites the field's
   * current value.
   */
  public static void injectViewModel(VideoChatFragment instance, VideoChatViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectViewBinder(VideoChatFragment instance, VideoChatViewBinder viewBinder) {
    instance.viewBinder = viewBinder;
  }

  public static void injectDisposable(VideoChatFragment instance, CompositeDisposable disposable) {
    instance.disposable = disposable;
  }

  public static void injectEventHandler(VideoChatFragment instance,
      VideoChatEventHandler eventHandler) {
    instance.eventHandler = eventHandler;
  }
}
