/*
 * Builds ChatEventHandler objects from three providers kept at construction: one for a
 * SetAllMessagesReadUseCase, one for an AddFriendRequestSentMessage and one for a ChatSession.
 * create and the constructor only store the providers, and nothing is resolved until get. Each get
 * call asks every provider afresh and passes the results to a new handler.
 */
package com.solrolor.bonbon.chat.vc.common;

import com.solrolor.bonbon.chat.vc.event.AddFriendRequestSentMessage;
import com.solrolor.bonbon.chat.vc.event.ChatSession;
import com.solrolor.bonbon.chat.vc.usecase.SetAllMessagesReadUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatEventHandler_Factory implements Factory<ChatEventHandler> {
  private final Provider<SetAllMessagesReadUseCase> setAllMessagesReadUseCaseProvider;

  private final Provider<AddFriendRequestSentMessage> addFriendRequestSentMessageProvider;

  private final Provider<ChatSession> chatSessionProvider;

  public ChatEventHandler_Factory(
      Provider<SetAllMessagesReadUseCase> setAllMessagesReadUseCaseProvider,
      Provider<AddFriendRequestSentMessage> addFriendRequestSentMessageProvider,
      Provider<ChatSession> chatSessionProvider) {
    this.setAllMessagesReadUseCaseProvider = setAllMessagesReadUseCaseProvider;
    this.addFriendRequestSentMessageProvider = addFriendRequestSentMessageProvider;
    this.chatSessionProvider = chatSessionProvider;
  }

  @Override
  public ChatEventHandler get() {
    // Java evaluates the arguments left to right, so the providers are queried in
    // constructor-parameter order; the order here must match ChatEventHandler's constructor.
    return new ChatEventHandler(setAllMessagesReadUseCaseProvider.get(), addFriendRequestSentMessageProvider.get(), chatSessionProvider.get());
  }

  public static ChatEventHandler_Factory create(
      Provider<SetAllMessagesReadUseCase> setAllMessagesReadUseCaseProvider,
      Provider<AddFriendRequestSentMessage> addFriendRequestSentMessageProvider,
      Provider<ChatSession> chatSessionProvider) {
    return new ChatEventHandler_Factory(setAllMessagesReadUseCaseProvider, addFriendRequestSentMessageProvider, chatSessionProvider);
  }
}
