/*
 * Obtains an AcceptFlirtRequestUseCase from the ChatModule. It supplies eight collaborators:
 * profile, Thrift connection, subscription, ORM service, contacts, flirts, chat metrics and
 * schedulers. Compared with the direct-request factory, it adds SubscriptionManager and
 * FlirtsManager and drops the BusProvider. Providers are stored at construction and resolved on
 * each get(), after which the module builds the use case and a null result is rejected. This
 * factory's output is one of the three inputs that the combined AcceptChatRequestUseCase factory
 * resolves.
 */
package com.solrolor.bonbon.chat.di;

import com.solrolor.SchedulerProvider;
import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.chat.ChatMetricsReporter;
import com.solrolor.bonbon.chat.usecase.AcceptFlirtRequestUseCase;
import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.data.managers.FlirtsManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.bonbon.room.CommonOrmService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvidesAcceptFlirtRequestUseCaseFactory implements Factory<AcceptFlirtRequestUseCase> {
  /**
   * Module holding providesAcceptFlirtRequestUseCase. It is fixed for the factory's lifetime.
   */
  private final ChatModule module;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<ThriftConnector> thriftConnectorProvider;

  /**
   * Subscription state is a dependency only of the flirt path among the accept-request factories
   * shown here.
   */
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<CommonOrmService> commonOrmServiceProvider;

  private final Provider<ContactsManager> contactsManagerProvider;

  private final Provider<FlirtsManager> flirtsManagerProvider;

  private final Provider<ChatMetricsReporter> chatMetricsReporterProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ChatModule_ProvidesAcceptFlirtRequestUseCaseFactory(ChatModule module,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CommonOrmService> commonOrmServiceProvider,
      Provider<ContactsManager> contactsManagerProvider,
      Provider<FlirtsManager> flirtsManagerProvider,
      Provider<ChatMetricsReporter> chatMetricsReporterProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.profileManagerProvider = profileManagerProvider;
    this.thriftConnectorProvider = thriftConnectorProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.commonOrmServiceProvider = commonOrmServiceProvider;
    this.contactsManagerProvider = contactsManagerProvider;
    this.flirtsManagerProvider = flirtsManagerProvider;
    this.chatMetricsReporterProvider = chatMetricsReporterProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AcceptFlirtRequestUseCase get() {
    // All eight providers are called in declared order, so any provider that constructs objects
    // does so before the module method runs. A null use case triggers a NullPointerException.
    AcceptFlirtRequestUseCase afruc = module.providesAcceptFlirtRequestUseCase(profileManagerProvider.get(), thriftConnectorProvider.get(), subscriptionManagerProvider.get(), commonOrmServiceProvider.get(), contactsManagerProvider.get(), flirtsManagerProvider.get(), chatMetricsReporterProvider.get(), schedulerProvider.get());
    Preconditions.checkNotNull(afruc, "Cannot return null from a non-@Nullable @Provides method");
    return afruc;
  }

  /**
   * Keeps the module first and the eight providers in constructor order. Creating the factory
   * resolves none of them.
   */
  public static ChatModule_ProvidesAcceptFlirtRequestUseCaseFactory create(ChatModule module,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CommonOrmService> commonOrmServiceProvider,
      Provider<ContactsManager> contactsManagerProvider,
      Provider<FlirtsManager> flirtsManagerProvider,
      Provider<ChatMetricsReporter> chatMetricsReporterProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ChatModule_ProvidesAcceptFlirtRequestUseCaseFactory(module, profileManagerProvider, thriftConnectorProvider, subscriptionManagerProvider, commonOrmServiceProvider, contactsManagerProvider, flirtsManagerProvider, chatMetricsReporterProvider, schedulerProvider);
  }
}
