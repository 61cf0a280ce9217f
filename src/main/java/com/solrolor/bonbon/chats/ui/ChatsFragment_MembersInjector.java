/*
 * Three static helpers, each storing one dependency of ChatsFragment (view model, view binder,
 * disposable container) in the matching field; they do not depend on each other, so any call order
 * gives the same result.
 */
package com.solrolor.bonbon.chats.ui;

import com.solrolor.bonbon.chats.common.ChatsViewBinder;
import com.solrolor.bonbon.chats.viewmodel.ChatsViewModel;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Setters for ChatsFragment that write its lateinit fields directly, with no null check, replacing
 * any earlier value.
 */
public final class ChatsFragment_MembersInjector {
  public static void injectViewModel(ChatsFragment instance, ChatsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectViewBinder(ChatsFragment instance, ChatsViewBinder viewBinder) {
    instance.viewBinder = viewBinder;
  }

  public static void injectDisposable(ChatsFragment instance, CompositeDisposable disposable) {
    instance.disposable = disposable;
  }
}
