/*
 * Supplies a GetChatFadingTimerUseCase whose only dependency is a SchedulerProvider. The
 * SchedulerProvider is fetched through its provider when get() runs and passed to the module; a
 * null result ends in an exception.
 */
package com.solrolor.bonbon.chat.di;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.chat.usecase.GetChatFadingTimerUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvidesGetChatFadingTimerUseCaseFactory implements Factory<GetChatFadingTimerUseCase> {
  private final ChatModule module;

  /**
   * Holds a Provider whose get() yields the SchedulerProvider object itself, which is the module's
   * single argument.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public ChatModule_ProvidesGetChatFadingTimerUseCaseFactory(ChatModule module,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetChatFadingTimerUseCase get() {
    // The scheduler source is requested anew on each call, so this factory keeps no state beyond
    // the module and the provider.
    GetChatFadingTimerUseCase getChatFadingTimerUseCase = module.providesGetChatFadingTimerUseCase(schedulerProvider.get());
    // A null from the module surfaces here as a NullPointerException with this message.
    return Preconditions.checkNotNull(getChatFadingTimerUseCase, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChatModule_ProvidesGetChatFadingTimerUseCaseFactory create(ChatModule module,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ChatModule_ProvidesGetChatFadingTimerUseCaseFactory(module, schedulerProvider);
  }
}
