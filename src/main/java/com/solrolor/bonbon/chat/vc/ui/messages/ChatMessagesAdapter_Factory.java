/*
 * Builds ChatMessagesAdapter objects around a ChatViewHolderFactory that is obtained from a
 * provider when get() runs.
 */
package com.solrolor.bonbon.chat.vc.ui.messages;

import com.solrolor.bonbon.chat.vc.ui.messages.viewholder.ChatViewHolderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatMessagesAdapter_Factory implements Factory<ChatMessagesAdapter> {
  private final Provider<ChatViewHolderFactory> chatViewHolderFactoryProvider;

  public ChatMessagesAdapter_Factory(
      Provider<ChatViewHolderFactory> chatViewHolderFactoryProvider) {
    this.chatViewHolderFactoryProvider = chatViewHolderFactoryProvider;
  }

  @Override
  public ChatMessagesAdapter get() {
    // A new adapter is built on every call. Whether adapters share one view-holder factory depends
    // on how the provider is bound, which this class does not control.
    return new ChatMessagesAdapter(chatViewHolderFactoryProvider.get());
  }

  public static ChatMessagesAdapter_Factory create(
      Provider<ChatViewHolderFactory> chatViewHolderFactoryProvider) {
    return new ChatMessagesAdapter_Factory(chatViewHolderFactoryProvider);
  }
}
