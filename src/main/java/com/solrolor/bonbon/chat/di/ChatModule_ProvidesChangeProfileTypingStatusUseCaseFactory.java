/*
 * Produces a ChangeProfileTypingStatusUseCase by fetching a ChatService and a SchedulerProvider
 * from the injected providers and passing them to
 * ChatModule.providesChangeProfileTypingStatusUseCase. Each get() repeats both lookups and the
 * module call. Whether callers share one instance therefore depends on the bound providers and the
 * module, not on this class.
 */
package com.solrolor.bonbon.chat.di;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.chat.ChatService;
import com.solrolor.bonbon.chat.usecase.ChangeProfileTypingStatusUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvidesChangeProfileTypingStatusUseCaseFactory implements Factory<ChangeProfileTypingStatusUseCase> {
  private final ChatModule module;

  private final Provider<ChatService> chatServiceProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ChatModule_ProvidesChangeProfileTypingStatusUseCaseFactory(ChatModule module,
      Provider<ChatService> chatServiceProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.chatServiceProvider = chatServiceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ChangeProfileTypingStatusUseCase get() {
    // The chat service provider is queried before the scheduler provider, matching the module
    // method's parameter order.
    ChangeProfileTypingStatusUseCase provided = module.providesChangeProfileTypingStatusUseCase(chatServiceProvider.get(), schedulerProvider.get());
    // A null from the module is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChatModule_ProvidesChangeProfileTypingStatusUseCaseFactory create(
      ChatModule module, Provider<ChatService> chatServiceProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ChatModule_ProvidesChangeProfileTypingStatusUseCaseFactory(module, chatServiceProvider, schedulerProvider);
  }
}
