/*
 * Builds a ConnectViewModelFactory by resolving fifteen dependencies from their Providers and
 * passing them to ConnectModule.provideConnectViewModelFactory. The constructor and the static
 * create method only store the module and the Providers, and nothing is resolved until get() runs.
 * Each get() call asks every Provider for one value, in the module method's parameter order, and
 * passes them all in a single call. A null result is rejected. Nothing here caches the result, so
 * each get() invokes the module method again.
 */
package com.solrolor.bonbon.connect.di;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.connect.ConnectSettings;
import com.solrolor.bonbon.connect.usecase.AcceptIncomingChatRequestUseCase;
import com.solrolor.bonbon.connect.usecase.DeclineIncomingChatRequestUseCase;
import com.solrolor.bonbon.connect.usecase.GetConnectResponsiveTipUseCase;
import com.solrolor.bonbon.connect.usecase.GetNewLikesAndMatchesUseCase;
import com.solrolor.bonbon.connect.usecase.GetRecentMessagesUseCase;
import com.solrolor.bonbon.connect.usecase.RefreshContactsUseCase;
import com.solrolor.bonbon.connect.usecase.RefreshLikesUseCase;
import com.solrolor.bonbon.connect.viewmodel.ConnectViewModelFactory;
import com.solrolor.bonbon.data.managers.BoostManager;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bus.BusProvider;
import com.solrolor.report.MetricsReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectModule_ProvideConnectViewModelFactoryFactory implements Factory<ConnectViewModelFactory> {
  /**
   * The module instance that does the actual construction; it is held by reference and called on
   * every get().
   */
  private final ConnectModule module;

  private final Provider<ThriftConnector> thriftConnectorProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<ContactsManager> contactsManagerProvider;

  /**
   * Named without the usual Provider suffix because its type is already BusProvider; get() on it
   * returns a BusProvider instance, and that instance is what the module method receives.
   */
  private final Provider<BusProvider> busProvider;

  private final Provider<MetricsReporter> metricsReporterProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<BoostManager> boostManagerProvider;

  private final Provider<ConnectSettings> connectSettingsProvider;

  /**
   * The use case Providers, like the manager Providers above, stay unresolved until get(). Several
   * of these types, such as GetConnectResponsiveTipUseCase and RefreshLikesUseCase, have their own
   * ConnectModule factories, so the cost of building them falls inside this factory's get() rather
   * than at construction.
   */
  private final Provider<GetConnectResponsiveTipUseCase> getConnectResponsiveTipUseCaseProvider;

  private final Provider<GetNewLikesAndMatchesUseCase> getNewLikesAndMatchesUseCaseProvider;

  private final Provider<GetRecentMessagesUseCase> getRecentMessagesUseCaseProvider;

  private final Provider<RefreshContactsUseCase> refreshContactsUseCaseProvider;

  private final Provider<RefreshLikesUseCase> refreshLikesUseCaseProvider;

  private final Provider<AcceptIncomingChatRequestUseCase> acceptIncomingChatRequestUseCaseProvider;

  private final Provider<DeclineIncomingChatRequestUseCase>
      declineIncomingChatRequestUseCaseProvider;

  /**
   * Stores each argument as given without checking for null; a null Provider only shows up as a
   * NullPointerException when get() dereferences it.
   */
  public ConnectModule_ProvideConnectViewModelFactoryFactory(
      ConnectModule module,
      Provider<ThriftConnector> thriftConnectorProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ContactsManager> contactsManagerProvider,
      Provider<BusProvider> busProvider,
      Provider<MetricsReporter> metricsReporterProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<BoostManager> boostManagerProvider,
      Provider<ConnectSettings> connectSettingsProvider,
      Provider<GetConnectResponsiveTipUseCase> getConnectResponsiveTipUseCaseProvider,
      Provider<GetNewLikesAndMatchesUseCase> getNewLikesAndMatchesUseCaseProvider,
      Provider<GetRecentMessagesUseCase> getRecentMessagesUseCaseProvider,
      Provider<RefreshContactsUseCase> refreshContactsUseCaseProvider,
      Provider<RefreshLikesUseCase> refreshLikesUseCaseProvider,
      Provider<AcceptIncomingChatRequestUseCase> acceptIncomingChatRequestUseCaseProvider,
      Provider<DeclineIncomingChatRequestUseCase> declineIncomingChatRequestUseCaseProvider) {
    this.module = module;
    this.thriftConnectorProvider = thriftConnectorProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.contactsManagerProvider = contactsManagerProvider;
    this.busProvider = busProvider;
    this.metricsReporterProvider = metricsReporterProvider;
    this.configManagerProvider = configManagerProvider;
    this.boostManagerProvider = boostManagerProvider;
    this.connectSettingsProvider = connectSettingsProvider;
    this.getConnectResponsiveTipUseCaseProvider = getConnectResponsiveTipUseCaseProvider;
    this.getNewLikesAndMatchesUseCaseProvider = getNewLikesAndMatchesUseCaseProvider;
    this.getRecentMessagesUseCaseProvider = getRecentMessagesUseCaseProvider;
    this.refreshContactsUseCaseProvider = refreshContactsUseCaseProvider;
    this.refreshLikesUseCaseProvider = refreshLikesUseCaseProvider;
    this.acceptIncomingChatRequestUseCaseProvider = acceptIncomingChatRequestUseCaseProvider;
    this.declineIncomingChatRequestUseCaseProvider = declineIncomingChatRequestUseCaseProvider;
  }

  @Override
  public ConnectViewModelFactory get() {
    // Providers are resolved in argument order, from thriftConnectorProvider to
    // declineIncomingChatRequestUseCaseProvider, so any creation side effects run in that
    // sequence. If one Provider throws, the module method is never reached. A null return from the
    // module method makes checkNotNull throw a NullPointerException carrying the message below, so
    // null never reaches an injection site.
    return Preconditions.checkNotNull(
        module.provideConnectViewModelFactory(
            thriftConnectorProvider.get(),
            profileManagerProvider.get(),
            contactsManagerProvider.get(),
            busProvider.get(),
            metricsReporterProvider.get(),
            configManagerProvider.get(),
            boostManagerProvider.get(),
            connectSettingsProvider.get(),
            getConnectResponsiveTipUseCaseProvider.get(),
            getNewLikesAndMatchesUseCaseProvider.get(),
            getRecentMessagesUseCaseProvider.get(),
            refreshContactsUseCaseProvider.get(),
            refreshLikesUseCaseProvider.get(),
            acceptIncomingChatRequestUseCaseProvider.get(),
            declineIncomingChatRequestUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Forwards to the constructor with the same sixteen arguments in the same order. Every parameter
   * type here is distinct, so a swapped pair fails to compile instead of wiring the wrong
   * dependency.
   */
  public static ConnectModule_ProvideConnectViewModelFactoryFactory create(
      ConnectModule module,
      Provider<ThriftConnector> thriftConnectorProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ContactsManager> contactsManagerProvider,
      Provider<BusProvider> busProvider,
      Provider<MetricsReporter> metricsReporterProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<BoostManager> boostManagerProvider,
      Provider<ConnectSettings> connectSettingsProvider,
      Provider<GetConnectResponsiveTipUseCase> getConnectResponsiveTipUseCaseProvider,
      Provider<GetNewLikesAndMatchesUseCase> getNewLikesAndMatchesUseCaseProvider,
      Provider<GetRecentMessagesUseCase> getRecentMessagesUseCaseProvider,
      Provider<RefreshContactsUseCase> refreshContactsUseCaseProvider,
      Provider<RefreshLikesUseCase> refreshLikesUseCaseProvider,
      Provider<AcceptIncomingChatRequestUseCase> acceptIncomingChatRequestUseCaseProvider,
      Provider<DeclineIncomingChatRequestUseCase> declineIncomingChatRequestUseCaseProvider) {
    return new ConnectModule_ProvideConnectViewModelFactoryFactory(
        module,
        thriftConnectorProvider,
        profileManagerProvider,
        contactsManagerProvider,
        busProvider,
        metricsReporterProvider,
        configManagerProvider,
        boostManagerProvider,
        connectSettingsProvider,
        getConnectResponsiveTipUseCaseProvider,
        getNewLikesAndMatchesUseCaseProvider,
        getRecentMessagesUseCaseProvider,
        refreshContactsUseCaseProvider,
        refreshLikesUseCaseProvider,
        acceptIncomingChatRequestUseCaseProvider,
        declineIncomingChatRequestUseCaseProvider);
  }
}
