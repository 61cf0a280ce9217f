/*
 * Supplies an XmppService through UserModule.provideXmppService, feeding it the user profile, the
 * connection manager and nine other dependencies, each drawn from its provider at call time. The
 * constructor and create query nothing. The providers run only when get is called, and again on
 * each later call, since no built service is cached here. A null from the module is turned into a
 * NullPointerException.
 */
package com.solrolor.bonbon.data;

import android.content.Context;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.chat.xmpp.XmppConnectionManager;
import com.solrolor.bonbon.chat.xmpp.XmppService;
import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.data.managers.NotificationGroupManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.model.SolrolorProfile;
import com.solrolor.bonbon.room.CommonOrmService;
import com.solrolor.bus.BusProvider;
import com.solrolor.report.GAManager;
import com.solrolor.report.MetricsReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory that builds an XmppService from eleven providers, including the SolrolorProfile and the
 * XmppConnectionManager.
 */
public final class UserModule_ProvideXmppServiceFactory implements Factory<XmppService> {
  /**
   * Holds provideXmppService and is stored without a null check.
   */
  private final UserModule module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the SolrolorProfile that is passed as the second argument to the module.
   */
  private final Provider<SolrolorProfile> profileProvider;

  private final Provider<CommonOrmService> commonOrmServiceProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<ContactsManager> contactsManagerProvider;

  private final Provider<MetricsReporter> metricsReporterProvider;

  private final Provider<BusProvider> busProvider;

  private final Provider<GAManager> gaManagerProvider;

  private final Provider<NotificationGroupManager> notificationGroupManagerProvider;

  /**
   * Supplies the connection manager, passed as the tenth argument. Its provider is asked just
   * before the Thrift connector's.
   */
  private final Provider<XmppConnectionManager> xmppConnectionManagerProvider;

  private final Provider<ThriftConnector> thriftConnectorProvider;

  /**
   * Takes the module followed by eleven providers, in the same order that get passes their values
   * to provideXmppService.
   */
  public UserModule_ProvideXmppServiceFactory(UserModule module, Provider<Context> contextProvider,
      Provider<SolrolorProfile> profileProvider, Provider<CommonOrmService> commonOrmServiceProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ContactsManager> contactsManagerProvider,
      Provider<MetricsReporter> metricsReporterProvider, Provider<BusProvider> busProvider,
      Provider<GAManager> gaManagerProvider,
      Provider<NotificationGroupManager> notificationGroupManagerProvider,
      Provider<XmppConnectionManager> xmppConnectionManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.profileProvider = profileProvider;
    this.commonOrmServiceProvider = commonOrmServiceProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.contactsManagerProvider = contactsManagerProvider;
    this.metricsReporterProvider = metricsReporterProvider;
    this.busProvider = busProvider;
    this.gaManagerProvider = gaManagerProvider;
    this.notificationGroupManagerProvider = notificationGroupManagerProvider;
    this.xmppConnectionManagerProvider = xmppConnectionManagerProvider;
    this.thriftConnectorProvider = thriftConnectorProvider;
  }

  @Override
  public XmppService get() {
    // With left-to-right evaluation, the connection manager provider is asked only after nine
    // others succeed. Any exception stops the chain before the module is called. A null return
    // throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideXmppService(contextProvider.get(), profileProvider.get(), commonOrmServiceProvider.get(), profileManagerProvider.get(), contactsManagerProvider.get(), metricsReporterProvider.get(), busProvider.get(), gaManagerProvider.get(), notificationGroupManagerProvider.get(), xmppConnectionManagerProvider.get(), thriftConnectorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor: twelve arguments in total, forwarded in order.
   */
  public static UserModule_ProvideXmppServiceFactory create(UserModule module,
      Provider<Context> contextProvider, Provider<SolrolorProfile> profileProvider,
      Provider<CommonOrmService> commonOrmServiceProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ContactsManager> contactsManagerProvider,
      Provider<MetricsReporter> metricsReporterProvider, Provider<BusProvider> busProvider,
      Provider<GAManager> gaManagerProvider,
      Provider<NotificationGroupManager> notificationGroupManagerProvider,
      Provider<XmppConnectionManager> xmppConnectionManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider) {
    return new UserModule_ProvideXmppServiceFactory(module, contextProvider, profileProvider, commonOrmServiceProvider, profileManagerProvider, contactsManagerProvider, metricsReporterProvider, busProvider, gaManagerProvider, notificationGroupManagerProvider, xmppConnectionManagerProvider, thriftConnectorProvider);
  }
}
