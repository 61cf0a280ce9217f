/*
 * Adapts MoreModule's providesLogoutUseCase method into a Dagger factory. The module itself is
 * held directly. Its four inputs, a Context, a CommonOrmService, a ChatService and a
 * ProfileManager, arrive through providers that are resolved only when get runs. Each get fetches
 * all four, hands them to the module in that order, rejects a null result and returns the
 * LogoutUseCase the module builds.
 */
package com.solrolor.bonbon.more.di;

import android.content.Context;

import com.solrolor.bonbon.chat.ChatService;
import com.solrolor.bonbon.common.usecase.LogoutUseCase;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.room.CommonOrmService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoreModule_ProvidesLogoutUseCaseFactory implements Factory<LogoutUseCase> {
  /**
   * Held as a plain reference rather than a provider, because the factory calls the module's
   * method directly.
   */
  private final MoreModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CommonOrmService> commonOrmServiceProvider;

  private final Provider<ChatService> chatServiceProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  public MoreModule_ProvidesLogoutUseCaseFactory(MoreModule module,
      Provider<Context> contextProvider,
      Provider<CommonOrmService> commonOrmServiceProvider,
      Provider<ChatService> chatServiceProvider,
      Provider<ProfileManager> profileManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.commonOrmServiceProvider = commonOrmServiceProvider;
    this.chatServiceProvider = chatServiceProvider;
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public LogoutUseCase get() {
    // If the module method returns null, Preconditions.checkNotNull throws a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(module.providesLogoutUseCase(contextProvider.get(), commonOrmServiceProvider.get(), chatServiceProvider.get(), profileManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MoreModule_ProvidesLogoutUseCaseFactory create(MoreModule module,
      Provider<Context> contextProvider,
      Provider<CommonOrmService> commonOrmServiceProvider,
      Provider<ChatService> chatServiceProvider,
      Provider<ProfileManager> profileManagerProvider) {
    return new MoreModule_ProvidesLogoutUseCaseFactory(module, contextProvider, commonOrmServiceProvider, chatServiceProvider, profileManagerProvider);
  }
}
