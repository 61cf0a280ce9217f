/*
 * Supplies a GetChatStatusUseCase that the module builds from a ChatStatusManager and a
 * SchedulerProvider. Both are resolved through their providers only when get() runs, manager
 * first, and a null result raises an exception instead of being returned.
 */
package com.solrolor.bonbon.chat.di;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.chat.ChatStatusManager;
import com.solrolor.bonbon.chat.usecase.GetChatStatusUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvidesGetChatStatusUseCaseFactory implements Factory<GetChatStatusUseCase> {
  private final ChatModule module;

  private final Provider<ChatStatusManager> chatStatusManagerProvider;

  /**
   * A Provider of the SchedulerProvider type; get() on it returns the scheduler source object, not
   * an individual scheduler.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public ChatModule_ProvidesGetChatStatusUseCaseFactory(ChatModule module,
      Provider<ChatStatusManager> chatStatusManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.chatStatusManagerProvider = chatStatusManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetChatStatusUseCase get() {
    // Left-to-right argument evaluation means the ChatStatusManager is resolved before the
    // scheduler source, and both are resolved again on each call.
    GetChatStatusUseCase getChatStatusUseCase = module.providesGetChatStatusUseCase(chatStatusManagerProvider.get(), schedulerProvider.get());
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(getChatStatusUseCase, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChatModule_ProvidesGetChatStatusUseCaseFactory create(ChatModule module,
      Provider<ChatStatusManager> chatStatusManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ChatModule_ProvidesGetChatStatusUseCaseFactory(module, chatStatusManagerProvider, schedulerProvider);
  }
}
