/*
 * Supplies a ClearAllNotificationsUseCase on demand by taking a Context and a
 * NotificationGroupManager from their providers and handing both to the module's provides method.
 * Nothing is cached here: each get() call asks both providers and the module again, so whether
 * callers share one instance depends on those providers and the module.
 */
package com.solrolor.bonbon.chat.di;

import android.content.Context;

import com.solrolor.bonbon.chat.usecase.ClearAllNotificationsUseCase;
import com.solrolor.bonbon.data.managers.NotificationGroupManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvidesClearAllNotificationsUseCaseFactory implements Factory<ClearAllNotificationsUseCase> {
  private final ChatModule module;

  private final Provider<Context> contextProvider;

  private final Provider<NotificationGroupManager> notificationGroupManagerProvider;

  public ChatModule_ProvidesClearAllNotificationsUseCaseFactory(ChatModule module,
      Provider<Context> contextProvider,
      Provider<NotificationGroupManager> notificationGroupManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.notificationGroupManagerProvider = notificationGroupManagerProvider;
  }

  @Override
  public ClearAllNotificationsUseCase get() {
    // Java evaluates arguments left to right, so on each call the Context is resolved before the
    // NotificationGroupManager.
    ClearAllNotificationsUseCase clearAllNotificationsUseCase = module.providesClearAllNotificationsUseCase(contextProvider.get(), notificationGroupManagerProvider.get());
    // If the module returns null, the caller gets a NullPointerException with this message instead
    // of a null use case.
    return Preconditions.checkNotNull(clearAllNotificationsUseCase, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChatModule_ProvidesClearAllNotificationsUseCaseFactory create(ChatModule module,
      Provider<Context> contextProvider,
      Provider<NotificationGroupManager> notificationGroupManagerProvider) {
    return new ChatModule_ProvidesClearAllNotificationsUseCaseFactory(module, contextProvider, notificationGroupManagerProvider);
  }
}
