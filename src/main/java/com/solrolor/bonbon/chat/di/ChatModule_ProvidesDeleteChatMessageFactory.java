/*
 * Supplies a DeleteChatMessageUseCase that the module builds from a CommonOrmService and a
 * SchedulerProvider. Both are resolved through providers only when get() runs, the storage service
 * before the scheduler source, and a null result is rejected with an exception.
 */
package com.solrolor.bonbon.chat.di;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.chat.usecase.DeleteChatMessageUseCase;
import com.solrolor.bonbon.room.CommonOrmService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvidesDeleteChatMessageFactory implements Factory<DeleteChatMessageUseCase> {
  private final ChatModule module;

  private final Provider<CommonOrmService> commonOrmServiceProvider;

  /**
   * Despite the field name, this is a Provider of the SchedulerProvider type: calling get() on it
   * yields the scheduler source object itself, which is what the module receives.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public ChatModule_ProvidesDeleteChatMessageFactory(ChatModule module,
      Provider<CommonOrmService> commonOrmServiceProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.commonOrmServiceProvider = commonOrmServiceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DeleteChatMessageUseCase get() {
    // Arguments are evaluated left to right, so the CommonOrmService is resolved before the
    // SchedulerProvider, and both are resolved again on every call.
    DeleteChatMessageUseCase deleteChatMessageUseCase = module.providesDeleteChatMessage(commonOrmServiceProvider.get(), schedulerProvider.get());
    // A null use case from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(deleteChatMessageUseCase, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChatModule_ProvidesDeleteChatMessageFactory create(ChatModule module,
      Provider<CommonOrmService> commonOrmServiceProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ChatModule_ProvidesDeleteChatMessageFactory(module, commonOrmServiceProvider, schedulerProvider);
  }
}
