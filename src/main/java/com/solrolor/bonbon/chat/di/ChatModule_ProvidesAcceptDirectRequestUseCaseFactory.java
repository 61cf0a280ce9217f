/*
 * Obtains an AcceptDirectRequestUseCase from the ChatModule. It passes seven collaborators:
 * profile data, the Thrift connection, the ORM service, contacts, chat metrics, the event bus and
 * schedulers. The constructor and create() only store providers. get() resolves all seven on every
 * call, delegates construction to the module and rejects a null result. The ChatMetricsReporter it
 * consumes is the one built by the module's provideChatMetricsReporter through that separate
 * factory.
 */
package com.solrolor.bonbon.chat.di;

import com.solrolor.SchedulerProvider;
import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.chat.ChatMetricsReporter;
import com.solrolor.bonbon.chat.usecase.AcceptDirectRequestUseCase;
import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.room.CommonOrmService;
import com.solrolor.bus.BusProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvidesAcceptDirectRequestUseCaseFactory implements Factory<AcceptDirectRequestUseCase> {
  /**
   * Module that performs the actual construction. It is shared across every get() call on this
   * factory.
   */
  private final ChatModule module;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<ThriftConnector> thriftConnectorProvider;

  private final Provider<CommonOrmService> commonOrmServiceProvider;

  private final Provider<ContactsManager> contactsManagerProvider;

  private final Provider<ChatMetricsReporter> chatMetricsReporterProvider;

  /**
   * Unlike the flirt variant, this use case receives a BusProvider, and here the field is named
   * busProvider, not busProviderProvider.
   */
  private final Provider<BusProvider> busProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ChatModule_ProvidesAcceptDirectRequestUseCaseFactory(ChatModule module,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider,
      Provider<CommonOrmService> commonOrmServiceProvider,
      Provider<ContactsManager> contactsManagerProvider,
      Provider<ChatMetricsReporter> chatMetricsReporterProvider, Provider<BusProvider> busProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.profileManagerProvider = profileManagerProvider;
    this.thriftConnectorProvider = thriftConnectorProvider;
    this.commonOrmServiceProvider = commonOrmServiceProvider;
    this.contactsManagerProvider = contactsManagerProvider;
    this.chatMetricsReporterProvider = chatMetricsReporterProvider;
    this.busProvider = busProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AcceptDirectRequestUseCase get() {
    // Resolves the seven providers in the declared order and passes them positionally to
    // providesAcceptDirectRequestUseCase. If the module returns null, the check throws a
    // NullPointerException with the stated message.
    AcceptDirectRequestUseCase adruc = module.providesAcceptDirectRequestUseCase(profileManagerProvider.get(), thriftConnectorProvider.get(), commonOrmServiceProvider.get(), contactsManagerProvider.get(), chatMetricsReporterProvider.get(), busProvider.get(), schedulerProvider.get());
    Preconditions.checkNotNull(adruc, "Cannot return null from a non-@Nullable @Provides method");
    return adruc;
  }

  /**
   * Static equivalent of the constructor. It takes the module followed by the providers in the
   * same order used by get().
   */
  public static ChatModule_ProvidesAcceptDirectRequestUseCaseFactory create(ChatModule module,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider,
      Provider<CommonOrmService> commonOrmServiceProvider,
      Provider<ContactsManager> contactsManagerProvider,
      Provider<ChatMetricsReporter> chatMetricsReporterProvider, Provider<BusProvider> busProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ChatModule_ProvidesAcceptDirectRequestUseCaseFactory(module, profileManagerProvider, thriftConnectorProvider, commonOrmServiceProvider, contactsManagerProvider, chatMetricsReporterProvider, busProvider, schedulerProvider);
  }
}
