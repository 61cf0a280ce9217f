/*
 * Supplies ReviveChatUseCase by giving ChatModule a SubscriptionManager, a ChatRevivedManager, a
 * ChatStatusManager and a SchedulerProvider. The constructor only stores the module and the four
 * providers. get() resolves all four in that order, passes them to providesReviveChatUseCase and
 * returns the result after a null check. Because nothing is cached, each get() yields whatever the
 * module builds on that call.
 */
package com.solrolor.bonbon.chat.di;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.chat.ChatRevivedManager;
import com.solrolor.bonbon.chat.ChatStatusManager;
import com.solrolor.bonbon.chat.usecase.ReviveChatUseCase;
import com.solrolor.bonbon.data.managers.SubscriptionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvidesReviveChatUseCaseFactory implements Factory<ReviveChatUseCase> {
  private final ChatModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<ChatRevivedManager> chatRevivedManagerProvider;

  private final Provider<ChatStatusManager> chatStatusManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Keeping providers rather than instances means none of the managers is requested until get()
   * runs.
   */
  public ChatModule_ProvidesReviveChatUseCaseFactory(ChatModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<ChatRevivedManager> chatRevivedManagerProvider,
      Provider<ChatStatusManager> chatStatusManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.chatRevivedManagerProvider = chatRevivedManagerProvider;
    this.chatStatusManagerProvider = chatStatusManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ReviveChatUseCase get() {
    ReviveChatUseCase provided = module.providesReviveChatUseCase(subscriptionManagerProvider.get(), chatRevivedManagerProvider.get(), chatStatusManagerProvider.get(), schedulerProvider.get());
    // A null from the module throws a NullPointerException with this message instead of reaching
    // the caller.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Returns a fresh factory on each call, with the arguments passed through unchanged.
   */
  public static ChatModule_ProvidesReviveChatUseCaseFactory create(ChatModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<ChatRevivedManager> chatRevivedManagerProvider,
      Provider<ChatStatusManager> chatStatusManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ChatModule_ProvidesReviveChatUseCaseFactory(module, subscriptionManagerProvider, chatRevivedManagerProvider, chatStatusManagerProvider, schedulerProvider);
  }
}
