/*
 * Creates ChatMessagesItemDecorator instances from an Android Context. The Context is taken from
 * the provider each time get() runs, so every decorator receives whichever Context the provider is
 * bound to.
 */
package com.solrolor.bonbon.chat.vc.ui.messages;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatMessagesItemDecorator_Factory implements Factory<ChatMessagesItemDecorator> {
  private final Provider<Context> contextProvider;

  public ChatMessagesItemDecorator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatMessagesItemDecorator get() {
    return new ChatMessagesItemDecorator(contextProvider.get());
  }

  public static ChatMessagesItemDecorator_Factory create(Provider<Context> contextProvider) {
    return new ChatMessagesItemDecorator_Factory(contextProvider);
  }
}
