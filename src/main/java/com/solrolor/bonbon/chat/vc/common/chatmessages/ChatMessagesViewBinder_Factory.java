/*
 * Builds ChatMessagesViewBinder instances for Dagger, combining the chat view model with the
 * messages list adapter and item decorator. The three providers are stored at construction, and
 * get() resolves all of them and hands the results, in that order, to the binder's constructor.
 */
package com.solrolor.bonbon.chat.vc.common.chatmessages;

import com.solrolor.bonbon.chat.vc.ui.messages.ChatMessagesAdapter;
import com.solrolor.bonbon.chat.vc.ui.messages.ChatMessagesItemDecorator;
import com.solrolor.bonbon.chat.vc.viewmodel.ChatViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatMessagesViewBinder_Factory implements Factory<ChatMessagesViewBinder> {
  private final Provider<ChatViewModel> viewModelProvider;

  private final Provider<ChatMessagesAdapter> chatMessagesAdapterProvider;

  private final Provider<ChatMessagesItemDecorator> chatMessagesItemDecoratorProvider;

  public ChatMessagesViewBinder_Factory(Provider<ChatViewModel> viewModelProvider,
      Provider<ChatMessagesAdapter> chatMessagesAdapterProvider,
      Provider<ChatMessagesItemDecorator> chatMessagesItemDecoratorProvider) {
    this.viewModelProvider = viewModelProvider;
    this.chatMessagesAdapterProvider = chatMessagesAdapterProvider;
    this.chatMessagesItemDecoratorProvider = chatMessagesItemDecoratorProvider;
  }

  /**
   * A new binder is built per call, while the view model, adapter and decorator it receives may be
   * shared or fresh depending on the scopes of the providers passed in.
   */
  @Override
  public ChatMessagesViewBinder get() {
    return new ChatMessagesViewBinder(viewModelProvider.get(), chatMessagesAdapterProvider.get(), chatMessagesItemDecoratorProvider.get());
  }

  public static ChatMessagesViewBinder_Factory create(
      Provider<ChatViewModel> viewModelProvider, Provider<ChatMessagesAdapter> chatMessagesAdapterProvider,
      Provider<ChatMessagesItemDecorator> chatMessagesItemDecoratorProvider) {
    return new ChatMessagesViewBinder_Factory(viewModelProvider, chatMessagesAdapterProvider, chatMessagesItemDecoratorProvider);
  }
}
