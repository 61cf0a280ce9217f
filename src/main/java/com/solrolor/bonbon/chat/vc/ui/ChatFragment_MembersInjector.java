/*
 * Assigns dependencies directly into ChatFragment fields, one static method per field. Those
 * fields must therefore be at least package-visible. No method checks for null or calls the
 * others, so the caller must run each one before the fragment reads that field.
 */
package com.solrolor.bonbon.chat.vc.ui;

import com.solrolor.bonbon.chat.vc.common.ChatEventHandler;
import com.solrolor.bonbon.chat.vc.common.ChatViewBinder;
import com.solrolor.bonbon.chat.vc.viewmodel.ChatViewModel;

import io.reactivex.disposables.CompositeDisposable;

public final class ChatFragment_MembersInjector {
  public static void injectViewModel(ChatFragment instance, ChatViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectViewBinder(ChatFragment instance, ChatViewBinder viewBinder) {
    instance.viewBinder = viewBinder;
  }

  public static void injectDisposable(ChatFragment instance, CompositeDisposable disposable) {
    instance.disposable = disposable;
  }

  public static void injectChatEventHandler(ChatFragment instance,
      ChatEventHandler chatEventHandler) {
    instance.chatEventHandler = chatEventHandler;
  }
}
