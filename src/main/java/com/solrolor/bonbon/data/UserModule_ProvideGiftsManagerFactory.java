/*
 * Supplies a GiftsManager to Dagger by reading seven providers and passing their values to
 * UserModule.provideGiftsManager. Construction, directly or through create, only records the
 * module and the providers. Each get() call reads every provider, calls the module method, and
 * checks the result for null. No result is kept, so repeated get() calls reach the module each
 * time.
 */
package com.solrolor.bonbon.data;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.data.managers.GiftsManager;
import com.solrolor.bonbon.data.managers.MatchListManager;
import com.solrolor.bonbon.room.CommonOrmService;
import com.solrolor.bus.BusProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory contract for GiftsManager.
 */
public final class UserModule_ProvideGiftsManagerFactory implements Factory<GiftsManager> {
  private final UserModule module;

  private final Provider<BusProvider> busProvider;

  private final Provider<ContactsManager> contactsManagerProvider;

  private final Provider<CommonOrmService> commonOrmServiceProvider;

  private final Provider<ThriftConnector> thriftConnectorProvider;

  /**
   * Fifth argument to the module method and the only String one, so no other provider can be
   * swapped with it without a type error.
   */
  private final Provider<String> userIdProvider;

  private final Provider<MatchListManager> matchListManagerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  /**
   * Only stores references; no dependency is created until get() runs.
   */
  public UserModule_ProvideGiftsManagerFactory(UserModule module,
      Provider<BusProvider> busProvider, Provider<ContactsManager> contactsManagerProvider,
      Provider<CommonOrmService> commonOrmServiceProvider,
      Provider<ThriftConnector> thriftConnectorProvider, Provider<String> userIdProvider,
      Provider<MatchListManager> matchListManagerProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.module = module;
    this.busProvider = busProvider;
    this.contactsManagerProvider = contactsManagerProvider;
    this.commonOrmServiceProvider = commonOrmServiceProvider;
    this.thriftConnectorProvider = thriftConnectorProvider;
    this.userIdProvider = userIdProvider;
    this.matchListManagerProvider = matchListManagerProvider;
    this.configManagerProvider = configManagerProvider;
  }

  /**
   * Values are read bus, contacts, ORM, Thrift, user id, match list, config, which must equal the
   * module method's parameter order.
   */
  @Override
  public GiftsManager get() {
    GiftsManager giftsManager = module.provideGiftsManager(busProvider.get(), contactsManagerProvider.get(), commonOrmServiceProvider.get(), thriftConnectorProvider.get(), userIdProvider.get(), matchListManagerProvider.get(), configManagerProvider.get());
    // A null from the module makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(giftsManager, "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor, taking the same eight arguments in the same order.
   */
  public static UserModule_ProvideGiftsManagerFactory create(UserModule module,
      Provider<BusProvider> busProvider, Provider<ContactsManager> contactsManagerProvider,
      Provider<CommonOrmService> commonOrmServiceProvider,
      Provider<ThriftConnector> thriftConnectorProvider, Provider<String> userIdProvider,
      Provider<MatchListManager> matchListManagerProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new UserModule_ProvideGiftsManagerFactory(module, busProvider, contactsManagerProvider, commonOrmServiceProvider, thriftConnectorProvider, userIdProvider, matchListManagerProvider, configManagerProvider);
  }
}
