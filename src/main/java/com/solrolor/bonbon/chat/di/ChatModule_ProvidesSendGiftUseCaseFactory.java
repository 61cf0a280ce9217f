/*
 * Supplies SendGiftUseCase by handing ChatModule an AccountManager, a GiftsManager, a BusProvider,
 * a ChatMetricsReporter and a SchedulerProvider. All five are held as providers and resolved only
 * inside get(), in the order they appear in the call. The module then builds the use case, and a
 * null result is rejected with a NullPointerException. No instance is cached, so every get() calls
 * the module again.
 */
package com.solrolor.bonbon.chat.di;

import com.solrolor.SchedulerProvider;
import com.solrolor.account.AccountManager;
import com.solrolor.bonbon.chat.ChatMetricsReporter;
import com.solrolor.bonbon.chat.usecase.SendGiftUseCase;
import com.solrolor.bonbon.data.managers.GiftsManager;
import com.solrolor.bus.BusProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvidesSendGiftUseCaseFactory implements Factory<SendGiftUseCase> {
  private final ChatModule module;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<GiftsManager> giftsManagerProvider;

  /**
   * Although named busProvider, this field is typed Provider<BusProvider>, and get() calls it to
   * obtain the BusProvider instance itself.
   */
  private final Provider<BusProvider> busProvider;

  private final Provider<ChatMetricsReporter> chatMetricsReporterProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * The constructor performs no checks on its six arguments, so a null provider shows up only when
   * get() dereferences it.
   */
  public ChatModule_ProvidesSendGiftUseCaseFactory(ChatModule module,
      Provider<AccountManager> accountManagerProvider,
      Provider<GiftsManager> giftsManagerProvider, Provider<BusProvider> busProvider,
      Provider<ChatMetricsReporter> chatMetricsReporterProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.accountManagerProvider = accountManagerProvider;
    this.giftsManagerProvider = giftsManagerProvider;
    this.busProvider = busProvider;
    this.chatMetricsReporterProvider = chatMetricsReporterProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SendGiftUseCase get() {
    SendGiftUseCase provided = module.providesSendGiftUseCase(accountManagerProvider.get(), giftsManagerProvider.get(), busProvider.get(), chatMetricsReporterProvider.get(), schedulerProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static ChatModule_ProvidesSendGiftUseCaseFactory create(ChatModule module,
      Provider<AccountManager> accountManagerProvider,
      Provider<GiftsManager> giftsManagerProvider, Provider<BusProvider> busProvider,
      Provider<ChatMetricsReporter> chatMetricsReporterProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Returns a new factory on every call, with the arguments forwarded in the same order.
    return new ChatModule_ProvidesSendGiftUseCaseFactory(module, accountManagerProvider, giftsManagerProvider, busProvider, chatMetricsReporterProvider, schedulerProvider);
  }
}
