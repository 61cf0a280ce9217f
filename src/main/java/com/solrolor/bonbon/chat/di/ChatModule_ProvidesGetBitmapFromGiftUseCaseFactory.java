/*
 * Builds a GetBitmapFromGiftUseCase from a Context and a SchedulerProvider through the module's
 * provides method. Both dependencies are pulled from their providers on each get() call, Context
 * first, and a null from the module is rejected instead of returned.
 */
package com.solrolor.bonbon.chat.di;

import android.content.Context;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.chat.usecase.GetBitmapFromGiftUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvidesGetBitmapFromGiftUseCaseFactory implements Factory<GetBitmapFromGiftUseCase> {
  private final ChatModule module;

  private final Provider<Context> contextProvider;

  /**
   * A Provider of the SchedulerProvider type; its get() returns the scheduler source handed to the
   * module, not a scheduler directly.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public ChatModule_ProvidesGetBitmapFromGiftUseCaseFactory(ChatModule module,
      Provider<Context> contextProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetBitmapFromGiftUseCase get() {
    // Each call resolves the Context and then the scheduler source again; no instance is kept
    // between calls.
    GetBitmapFromGiftUseCase getBitmapFromGiftUseCase = module.providesGetBitmapFromGiftUseCase(contextProvider.get(), schedulerProvider.get());
    // Converts a null result from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(getBitmapFromGiftUseCase, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChatModule_ProvidesGetBitmapFromGiftUseCaseFactory create(ChatModule module,
      Provider<Context> contextProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new ChatModule_ProvidesGetBitmapFromGiftUseCaseFactory(module, contextProvider, schedulerProvider);
  }
}
