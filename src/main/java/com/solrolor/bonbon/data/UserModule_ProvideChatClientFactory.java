/*
 * Builds a ChatClient by resolving eleven providers and passing their values to the module's
 * provideChatClient method. The values cover the application, the bus, the profile, the ORM
 * service, contact and notification-group managers, the XMPP connection manager, GA and metrics
 * reporting, the PubNub client and schedulers. Nothing is resolved when the factory is built; each
 * get() pulls fresh values from every provider and runs the module method again. A null result is
 * rejected.
 */
package com.solrolor.bonbon.data;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.Application;
import com.solrolor.bonbon.chat.ChatClient;
import com.solrolor.bonbon.chat.pubnub.PubnubClient;
import com.solrolor.bonbon.chat.xmpp.XmppConnectionManager;
import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.data.managers.NotificationGroupManager;
import com.solrolor.bonbon.data.managers.model.SolrolorProfile;
import com.solrolor.bonbon.room.CommonOrmService;
import com.solrolor.bus.BusProvider;
import com.solrolor.report.GAManager;
import com.solrolor.report.MetricsReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideChatClientFactory implements Factory<ChatClient> {
  private final UserModule module;

  private final Provider<Application> contextProvider;

  private final Provider<BusProvider> busProvider;

  private final Provider<SolrolorProfile> solrolorProfileProvider;

  /**
   * This single provider backs two parameters of provideChatClient, the fourth and the ninth.
   */
  private final Provider<CommonOrmService> commonOrmServiceAndOrmServiceProvider;

  private final Provider<ContactsManager> contactsManagerProvider;

  private final Provider<GAManager> gaManagerProvider;

  private final Provider<NotificationGroupManager> notificationGroupManagerProvider;

  private final Provider<XmppConnectionManager> xmppConnectionManagerProvider;

  private final Provider<MetricsReporter> metricsReporterProvider;

  private final Provider<PubnubClient> pubnubClientProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Stores all eleven providers without calling any of them, so no dependency is created until a
   * ChatClient is requested.
   */
  public UserModule_ProvideChatClientFactory(UserModule module,
      Provider<Application> contextProvider, Provider<BusProvider> busProvider,
      Provider<SolrolorProfile> solrolorProfileProvider,
      Provider<CommonOrmService> commonOrmServiceAndOrmServiceProvider,
      Provider<ContactsManager> contactsManagerProvider, Provider<GAManager> gaManagerProvider,
      Provider<NotificationGroupManager> notificationGroupManagerProvider,
      Provider<XmppConnectionManager> xmppConnectionManagerProvider,
      Provider<MetricsReporter> metricsReporterProvider,
      Provider<PubnubClient> pubnubClientProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.busProvider = busProvider;
    this.solrolorProfileProvider = solrolorProfileProvider;
    this.commonOrmServiceAndOrmServiceProvider = commonOrmServiceAndOrmServiceProvider;
    this.contactsManagerProvider = contactsManagerProvider;
    this.gaManagerProvider = gaManagerProvider;
    this.notificationGroupManagerProvider = notificationGroupManagerProvider;
    this.xmppConnectionManagerProvider = xmppConnectionManagerProvider;
    this.metricsReporterProvider = metricsReporterProvider;
    this.pubnubClientProvider = pubnubClientProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Keeps no cached ChatClient, so every call resolves all providers and invokes the module method
   * again.
   */
  @Override
  public ChatClient get() {
    // The twelve arguments are evaluated left to right in the module method's parameter order, and
    // a throwing provider stops the call before the module runs. The ORM provider is asked twice,
    // once for the fourth argument and once for the ninth. These are separate get() calls, so the
    // two arguments are one object only if that provider hands back the same instance both times.
    ChatClient provided =
        module.provideChatClient(
            contextProvider.get(),
            busProvider.get(),
            solrolorProfileProvider.get(),
            commonOrmServiceAndOrmServiceProvider.get(),
            contactsManagerProvider.get(),
            gaManagerProvider.get(),
            notificationGroupManagerProvider.get(),
            xmppConnectionManagerProvider.get(),
            commonOrmServiceAndOrmServiceProvider.get(),
            metricsReporterProvider.get(),
            pubnubClientProvider.get(),
            schedulerProvider.get());
    // A null from the module throws a NullPointerException with this message rather than reaching
    // the caller.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Takes the same eleven providers in the same order as the constructor and simply delegates to
   * it.
   */
  public static UserModule_ProvideChatClientFactory create(UserModule module,
      Provider<Application> contextProvider, Provider<BusProvider> busProvider,
      Provider<SolrolorProfile> solrolorProfileProvider,
      Provider<CommonOrmService> commonOrmServiceAndOrmServiceProvider,
      Provider<ContactsManager> contactsManagerProvider, Provider<GAManager> gaManagerProvider,
      Provider<NotificationGroupManager> notificationGroupManagerProvider,
      Provider<XmppConnectionManager> xmppConnectionManagerProvider,
      Provider<MetricsReporter> metricsReporterProvider,
      Provider<PubnubClient> pubnubClientProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new UserModule_ProvideChatClientFactory(module, contextProvider, busProvider,
        solrolorProfileProvider, commonOrmServiceAndOrmServiceProvider, contactsManagerProvider,
        gaManagerProvider, notificationGroupManagerProvider, xmppConnectionManagerProvider,
        metricsReporterProvider, pubnubClientProvider, schedulerProvider);
  }
}
