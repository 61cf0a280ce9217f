/*
 * Supplies a DirectRequestManager to Dagger by reading eight providers and passing their values to
 * UserModule.provideDirectRequestManager. Construction, directly or through create, only stores
 * the module and the providers. No provider is read until get() runs. Each get() call reads every
 * provider again and invokes the module method again, because this class keeps no instance of its
 * own.
 */
package com.solrolor.bonbon.data;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.data.managers.DirectRequestManager;
import com.solrolor.bonbon.data.managers.GiftsManager;
import com.solrolor.bonbon.data.managers.MatchListManager;
import com.solrolor.bonbon.room.CommonOrmService;
import com.solrolor.bonbon.store.StoreManager;
import com.solrolor.bus.BusProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the manager is obtained through get() rather than by calling
 * UserModule directly.
 */
public final class UserModule_ProvideDirectRequestManagerFactory implements Factory<DirectRequestManager> {
  private final UserModule module;

  private final Provider<BusProvider> busProvider;

  /**
   * The only String dependency here, passed as the module method's second argument; its value
   * comes from whatever binding Dagger has for a plain String.
   */
  private final Provider<String> userIdProvider;

  private final Provider<CommonOrmService> commonOrmServiceProvider;

  private final Provider<ContactsManager> contactsManagerProvider;

  private final Provider<GiftsManager> giftsManagerProvider;

  private final Provider<ThriftConnector> thriftConnectorProvider;

  private final Provider<MatchListManager> matchListManagerProvider;

  private final Provider<StoreManager> storeManagerProvider;

  /**
   * The parameter order matches the field order and the order get() passes values on, so inserting
   * a dependency means editing all three places the same way.
   */
  public UserModule_ProvideDirectRequestManagerFactory(UserModule module,
      Provider<BusProvider> busProvider, Provider<String> userIdProvider,
      Provider<CommonOrmService> commonOrmServiceProvider,
      Provider<ContactsManager> contactsManagerProvider,
      Provider<GiftsManager> giftsManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider,
      Provider<MatchListManager> matchListManagerProvider,
      Provider<StoreManager> storeManagerProvider) {
    this.module = module;
    this.busProvider = busProvider;
    this.userIdProvider = userIdProvider;
    this.commonOrmServiceProvider = commonOrmServiceProvider;
    this.contactsManagerProvider = contactsManagerProvider;
    this.giftsManagerProvider = giftsManagerProvider;
    this.thriftConnectorProvider = thriftConnectorProvider;
    this.matchListManagerProvider = matchListManagerProvider;
    this.storeManagerProvider = storeManagerProvider;
  }

  /**
   * Arguments are evaluated left to right: bus, user id, ORM service, contacts, gifts, Thrift,
   * match list, store. A mix-up in this order between providers of different types would not
   * compile, because each provider is a distinct type.
   */
  @Override
  public DirectRequestManager get() {
    DirectRequestManager directRequestManager = module.provideDirectRequestManager(busProvider.get(), userIdProvider.get(), commonOrmServiceProvider.get(), contactsManagerProvider.get(), giftsManagerProvider.get(), thriftConnectorProvider.get(), matchListManagerProvider.get(), storeManagerProvider.get());
    // A null from the module becomes a NullPointerException with this message at the point of
    // injection.
    return Preconditions.checkNotNull(directRequestManager, "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shorthand for the constructor; it takes the same nine arguments and adds no checks.
   */
  public static UserModule_ProvideDirectRequestManagerFactory create(UserModule module,
      Provider<BusProvider> busProvider, Provider<String> userIdProvider,
      Provider<CommonOrmService> commonOrmServiceProvider,
      Provider<ContactsManager> contactsManagerProvider,
      Provider<GiftsManager> giftsManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider,
      Provider<MatchListManager> matchListManagerProvider,
      Provider<StoreManager> storeManagerProvider) {
    return new UserModule_ProvideDirectRequestManagerFactory(module, busProvider, userIdProvider, commonOrmServiceProvider, contactsManagerProvider, giftsManagerProvider, thriftConnectorProvider, matchListManagerProvider, storeManagerProvider);
  }
}
