/*
 * Builds an AcceptGiftRequestUseCase on demand by pulling a profile manager, a Thrift connector, a
 * contacts manager and a scheduler provider from their providers and handing them to
 * ChatModule.providesAcceptGiftRequestUseCase. The module and the four providers are fixed at
 * construction. Nothing is cached here, so every get() asks each provider again and calls the
 * module method again. A null result becomes a NullPointerException instead of being returned.
 */
package com.solrolor.bonbon.chat.di;

import com.solrolor.SchedulerProvider;
import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.chat.usecase.AcceptGiftRequestUseCase;
import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.data.managers.ProfileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvidesAcceptGiftRequestUseCaseFactory implements Factory<AcceptGiftRequestUseCase> {
  /**
   * The module whose provides method does the actual construction; every get() call uses the same
   * one.
   */
  private final ChatModule module;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<ThriftConnector> thriftConnectorProvider;

  private final Provider<ContactsManager> contactsManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ChatModule_ProvidesAcceptGiftRequestUseCaseFactory(ChatModule module,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider,
      Provider<ContactsManager> contactsManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.profileManagerProvider = profileManagerProvider;
    this.thriftConnectorProvider = thriftConnectorProvider;
    this.contactsManagerProvider = contactsManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AcceptGiftRequestUseCase get() {
    // Java evaluates arguments left to right, so the providers are queried in the order profile,
    // Thrift, contacts, scheduler before the module method runs.
    AcceptGiftRequestUseCase provided = module.providesAcceptGiftRequestUseCase(profileManagerProvider.get(), thriftConnectorProvider.get(), contactsManagerProvider.get(), schedulerProvider.get());
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChatModule_ProvidesAcceptGiftRequestUseCaseFactory create(ChatModule module,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider,
      Provider<ContactsManager> contactsManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ChatModule_ProvidesAcceptGiftRequestUseCaseFactory(module, profileManagerProvider, thriftConnectorProvider, contactsManagerProvider, schedulerProvider);
  }
}
