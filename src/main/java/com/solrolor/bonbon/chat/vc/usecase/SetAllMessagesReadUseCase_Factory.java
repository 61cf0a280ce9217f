/*
 * Assembles SetAllMessagesReadUseCase for Dagger from providers of Chat.Params, ProfileManager,
 * CommonOrmService and SchedulerProvider. The constructor and create() only store the providers.
 * Each get() resolves all four and builds a separate use case.
 */
package com.solrolor.bonbon.chat.vc.usecase;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.chat.vc.Chat;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.room.CommonOrmService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetAllMessagesReadUseCase_Factory implements Factory<SetAllMessagesReadUseCase> {
  private final Provider<Chat.Params> paramsProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<CommonOrmService> commonOrmServiceProvider;

  /**
   * Supplies the SchedulerProvider passed as the fourth constructor argument of the use case.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public SetAllMessagesReadUseCase_Factory(Provider<Chat.Params> paramsProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<CommonOrmService> commonOrmServiceProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.paramsProvider = paramsProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.commonOrmServiceProvider = commonOrmServiceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SetAllMessagesReadUseCase get() {
    // Providers are queried left to right and their results passed by position, so the order must
    // match the SetAllMessagesReadUseCase constructor. If a provider throws, the call ends before
    // any use case exists.
    return new SetAllMessagesReadUseCase(paramsProvider.get(), profileManagerProvider.get(), commonOrmServiceProvider.get(), schedulerProvider.get());
  }

  public static SetAllMessagesReadUseCase_Factory create(Provider<Chat.Params> paramsProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<CommonOrmService> commonOrmServiceProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new SetAllMessagesReadUseCase_Factory(paramsProvider, profileManagerProvider, commonOrmServiceProvider, schedulerProvider);
  }
}
