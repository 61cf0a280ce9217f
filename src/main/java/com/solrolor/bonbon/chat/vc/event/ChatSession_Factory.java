/*
 * Creates a new ChatSession on every get() call by taking the current Chat.Params and ChatService
 * from the two stored providers and passing them, in that order, to the ChatSession constructor.
 * create is a static shorthand for the constructor.
 */
package com.solrolor.bonbon.chat.vc.event;

import com.solrolor.bonbon.chat.ChatService;
import com.solrolor.bonbon.chat.vc.Chat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatSession_Factory implements Factory<ChatSession> {
  private final Provider<Chat.Params> paramsProvider;

  private final Provider<ChatService> chatServiceProvider;

  public ChatSession_Factory(Provider<Chat.Params> paramsProvider,
      Provider<ChatService> chatServiceProvider) {
    this.paramsProvider = paramsProvider;
    this.chatServiceProvider = chatServiceProvider;
  }

  @Override
  public ChatSession get() {
    return new ChatSession(paramsProvider.get(), chatServiceProvider.get());
  }

  public static ChatSession_Factory create(Provider<Chat.Params> paramsProvider,
      Provider<ChatService> chatServiceProvider) {
    return new ChatSession_Factory(paramsProvider, chatServiceProvider);
  }
}
