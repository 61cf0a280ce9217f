/*
 * Supplies StartChatSessionUseCase by passing a ChatService, fetched from its provider on each
 * get(), to ChatModule.providesStartChatSessionUseCase, and refuses a null result with a
 * NullPointerException.
 */
package com.solrolor.bonbon.chat.di;

import com.solrolor.bonbon.chat.ChatService;
import com.solrolor.bonbon.chat.usecase.StartChatSessionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvidesStartChatSessionUseCaseFactory implements Factory<StartChatSessionUseCase> {
  private final ChatModule module;

  /**
   * This is the sole dependency, kept as a provider so no ChatService is requested until get()
   * runs.
   */
  private final Provider<ChatService> chatServiceProvider;

  public ChatModule_ProvidesStartChatSessionUseCaseFactory(ChatModule module,
      Provider<ChatService> chatServiceProvider) {
    this.module = module;
    this.chatServiceProvider = chatServiceProvider;
  }

  @Override
  public StartChatSessionUseCase get() {
    StartChatSessionUseCase provided = module.providesStartChatSessionUseCase(chatServiceProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Returns a new factory instance on every call, so factories built this way share nothing with
   * each other.
   */
  public static ChatModule_ProvidesStartChatSessionUseCaseFactory create(ChatModule module,
      Provider<ChatService> chatServiceProvider) {
    return new ChatModule_ProvidesStartChatSessionUseCaseFactory(module, chatServiceProvider);
  }
}
