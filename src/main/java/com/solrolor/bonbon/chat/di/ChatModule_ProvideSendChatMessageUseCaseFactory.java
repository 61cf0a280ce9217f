/*
 * Obtains a SendChatMessageUseCase from the ChatModule's provideSendChatMessageUseCase, feeding it
 * a ChatService and a SchedulerProvider. It rejects a null result.
 */
package com.solrolor.bonbon.chat.di;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.chat.ChatService;
import com.solrolor.bonbon.chat.usecase.SendChatMessageUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvideSendChatMessageUseCaseFactory implements Factory<SendChatMessageUseCase> {
  /**
   * Module whose method builds the use case. The same module is reused for every get() call.
   */
  private final ChatModule module;

  private final Provider<ChatService> chatServiceProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ChatModule_ProvideSendChatMessageUseCaseFactory(ChatModule module,
      Provider<ChatService> chatServiceProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.chatServiceProvider = chatServiceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SendChatMessageUseCase get() {
    SendChatMessageUseCase scmuc = module.provideSendChatMessageUseCase(chatServiceProvider.get(), schedulerProvider.get());
    // Converts a null from the module method into a NullPointerException, instead of returning it
    // to whatever requested the use case.
    Preconditions.checkNotNull(scmuc, "Cannot return null from a non-@Nullable @Provides method");
    return scmuc;
  }

  public static ChatModule_ProvideSendChatMessageUseCaseFactory create(ChatModule module,
      Provider<ChatService> chatServiceProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new ChatModule_ProvideSendChatMessageUseCaseFactory(module, chatServiceProvider, schedulerProvider);
  }
}
