/*
 * Supplies PubnubClient instances as a Dagger Factory by gathering eleven dependencies and passing
 * them to UserModule.providesPubnubClient. Each get() call first asks every stored Provider for
 * its value, in one fixed order. It then calls the module method once and rejects a null result
 * before returning it. The factory keeps no instance of its own, so every get() calls the module
 * method again. Whether callers share one client depends on how the surrounding graph wraps this
 * factory. The constructor and the static create method build it from the same arguments.
 */
package com.solrolor.bonbon.data;

import android.content.Context;

import com.solrolor.SchedulerProvider;
import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.chat.pubnub.PubnubClient;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.data.managers.NotificationGroupManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.room.CommonOrmService;
import com.solrolor.bus.BusProvider;
import com.solrolor.report.GAManager;
import com.solrolor.report.MetricsReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A factory for creating PubnubClient objects.
 */
public final class UserModule_ProvidesPubnubClientFactory implements Factory<PubnubClient> {
  /**
   * Module whose providesPubnubClient does the actual construction; this class only collects
   * arguments and checks the result.
   */
  private final UserModule module;

  /**
   * Every Provider field is read only inside get(), so building the factory never builds a
   * dependency; the values are resolved fresh on each call.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<ThriftConnector> thriftConnectorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<CommonOrmService> commonOrmServiceProvider;

  private final Provider<ContactsManager> contactsManagerProvider;

  private final Provider<BusProvider> busProvider;

  private final Provider<GAManager> gaManagerProvider;

  private final Provider<MetricsReporter> metricsReporterProvider;

  private final Provider<NotificationGroupManager> notificationGroupManagerProvider;

  /**
   * Stores the arguments without checking them; a null Provider would only fail later, when get()
   * dereferences it.
   */
  public UserModule_ProvidesPubnubClientFactory(UserModule module,
      Provider<Context> contextProvider, Provider<ProfileManager> profileManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<CommonOrmService> commonOrmServiceProvider,
      Provider<ContactsManager> contactsManagerProvider, Provider<BusProvider> busProvider,
      Provider<GAManager> gaManagerProvider, Provider<MetricsReporter> metricsReporterProvider,
      Provider<NotificationGroupManager> notificationGroupManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.thriftConnectorProvider = thriftConnectorProvider;
    this.schedulerProvider = schedulerProvider;
    this.configManagerProvider = configManagerProvider;
    this.commonOrmServiceProvider = commonOrmServiceProvider;
    this.contactsManagerProvider = contactsManagerProvider;
    this.busProvider = busProvider;
    this.gaManagerProvider = gaManagerProvider;
    this.metricsReporterProvider = metricsReporterProvider;
    this.notificationGroupManagerProvider = notificationGroupManagerProvider;
  }

  @Override
  public PubnubClient get() {
    // Providers are queried in parameter order, from contextProvider through
    // notificationGroupManagerProvider. Each may return a shared object or a new one, depending on
    // its own binding.
    PubnubClient provided =
        module.providesPubnubClient(
            contextProvider.get(),
            profileManagerProvider.get(),
            thriftConnectorProvider.get(),
            schedulerProvider.get(),
            configManagerProvider.get(),
            commonOrmServiceProvider.get(),
            contactsManagerProvider.get(),
            busProvider.get(),
            gaManagerProvider.get(),
            metricsReporterProvider.get(),
            notificationGroupManagerProvider.get());
    // Throws NullPointerException with this message if the module returns null, because the method
    // is not marked @Nullable and injected code expects a non-null client.
    Preconditions.checkNotNull(provided,
        "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Static alternative to the constructor with the same parameter list; the Providers are
   * forwarded in exactly the order providesPubnubClient expects them.
   */
  public static UserModule_ProvidesPubnubClientFactory create(UserModule module,
      Provider<Context> contextProvider, Provider<ProfileManager> profileManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<CommonOrmService> commonOrmServiceProvider,
      Provider<ContactsManager> contactsManagerProvider, Provider<BusProvider> busProvider,
      Provider<GAManager> gaManagerProvider, Provider<MetricsReporter> metricsReporterProvider,
      Provider<NotificationGroupManager> notificationGroupManagerProvider) {
    return new UserModule_ProvidesPubnubClientFactory(module, contextProvider, profileManagerProvider, thriftConnectorProvider, schedulerProvider, configManagerProvider, commonOrmServiceProvider, contactsManagerProvider, busProvider, gaManagerProvider, metricsReporterProvider, notificationGroupManagerProvider);
  }
}
