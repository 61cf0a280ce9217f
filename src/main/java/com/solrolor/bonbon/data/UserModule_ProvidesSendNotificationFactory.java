/*
 * Supplies NotificationSender instances by collecting eleven dependencies and passing them to
 * UserModule.providesSendNotification. This list includes ChatClient, StoreManager and
 * BoostManager, alongside the profile, contacts and configuration managers. Each get() call
 * resolves every stored Provider in one fixed order, calls the module method once and rejects a
 * null return. No result is cached here. Repeated get() calls run the module method again unless
 * the graph wraps this factory in a scoping provider.
 */
package com.solrolor.bonbon.data;

import android.content.Context;

import com.solrolor.bonbon.chat.ChatClient;
import com.solrolor.bonbon.data.managers.BoostManager;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.data.managers.NotificationGroupManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.fcm.NotificationSender;
import com.solrolor.bonbon.room.CommonOrmService;
import com.solrolor.bonbon.store.StoreManager;
import com.solrolor.bus.BusProvider;
import com.solrolor.report.MetricsReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A factory for creating NotificationSender objects.
 */
public final class UserModule_ProvidesSendNotificationFactory implements Factory<NotificationSender> {
  /**
   * Module whose providesSendNotification method creates the NotificationSender; the method's name
   * differs from the type it returns.
   */
  private final UserModule module;

  /**
   * The Provider fields are dereferenced only inside get(), so building the factory does not
   * create any of the eleven dependencies.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BusProvider> busProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<ContactsManager> contactsManagerProvider;

  private final Provider<NotificationGroupManager> notificationGroupManagerProvider;

  private final Provider<CommonOrmService> commonOrmServiceProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<BoostManager> boostManagerProvider;

  private final Provider<ChatClient> chatClientProvider;

  private final Provider<MetricsReporter> metricsReporterProvider;

  private final Provider<StoreManager> storeManagerProvider;

  /**
   * Assigns each argument to its field unchanged; nothing is validated until get() uses the
   * Providers.
   */
  public UserModule_ProvidesSendNotificationFactory(UserModule module,
      Provider<Context> contextProvider, Provider<BusProvider> busProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ContactsManager> contactsManagerProvider,
      Provider<NotificationGroupManager> notificationGroupManagerProvider,
      Provider<CommonOrmService> commonOrmServiceProvider,
      Provider<ConfigManager> configManagerProvider, Provider<BoostManager> boostManagerProvider,
      Provider<ChatClient> chatClientProvider, Provider<MetricsReporter> metricsReporterProvider,
      Provider<StoreManager> storeManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.busProvider = busProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.contactsManagerProvider = contactsManagerProvider;
    this.notificationGroupManagerProvider = notificationGroupManagerProvider;
    this.commonOrmServiceProvider = commonOrmServiceProvider;
    this.configManagerProvider = configManagerProvider;
    this.boostManagerProvider = boostManagerProvider;
    this.chatClientProvider = chatClientProvider;
    this.metricsReporterProvider = metricsReporterProvider;
    this.storeManagerProvider = storeManagerProvider;
  }

  @Override
  public NotificationSender get() {
    // Arguments are resolved in the module method's parameter order, Context first and
    // StoreManager last. If one Provider throws while building its value, the module method is
    // never reached.
    NotificationSender provided =
        module.providesSendNotification(
            contextProvider.get(),
            busProvider.get(),
            profileManagerProvider.get(),
            contactsManagerProvider.get(),
            notificationGroupManagerProvider.get(),
            commonOrmServiceProvider.get(),
            configManagerProvider.get(),
            boostManagerProvider.get(),
            chatClientProvider.get(),
            metricsReporterProvider.get(),
            storeManagerProvider.get());
    // Throws NullPointerException with this message when the module returns null, because the
    // module method is not marked @Nullable.
    Preconditions.checkNotNull(provided,
        "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Static factory equivalent to the constructor; it forwards every Provider in the same order as
   * the constructor's parameters.
   */
  public static UserModule_ProvidesSendNotificationFactory create(UserModule module,
      Provider<Context> contextProvider, Provider<BusProvider> busProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ContactsManager> contactsManagerProvider,
      Provider<NotificationGroupManager> notificationGroupManagerProvider,
      Provider<CommonOrmService> commonOrmServiceProvider,
      Provider<ConfigManager> configManagerProvider, Provider<BoostManager> boostManagerProvider,
      Provider<ChatClient> chatClientProvider, Provider<MetricsReporter> metricsReporterProvider,
      Provider<StoreManager> storeManagerProvider) {
    return new UserModule_ProvidesSendNotificationFactory(module, contextProvider, busProvider, profileManagerProvider, contactsManagerProvider, notificationGroupManagerProvider, commonOrmServiceProvider, configManagerProvider, boostManagerProvider, chatClientProvider, metricsReporterProvider, storeManagerProvider);
  }
}
