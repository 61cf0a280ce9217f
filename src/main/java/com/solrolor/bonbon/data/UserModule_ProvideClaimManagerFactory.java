/*
 * Supplies a ClaimManager by resolving a ThriftConnector and a BusProvider at request time and
 * passing them to the module's provideClaimManager method, rejecting a null result.
 */
package com.solrolor.bonbon.data;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.data.managers.ClaimManager;
import com.solrolor.bus.BusProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideClaimManagerFactory implements Factory<ClaimManager> {
  private final UserModule module;

  private final Provider<ThriftConnector> thriftConnectorProvider;

  private final Provider<BusProvider> busProvider;

  /**
   * Only keeps references to the module and both providers; lookup is deferred to get().
   */
  public UserModule_ProvideClaimManagerFactory(UserModule module,
      Provider<ThriftConnector> thriftConnectorProvider, Provider<BusProvider> busProvider) {
    this.module = module;
    this.thriftConnectorProvider = thriftConnectorProvider;
    this.busProvider = busProvider;
  }

  /**
   * No instance is kept between calls, so every request reaches the module method.
   */
  @Override
  public ClaimManager get() {
    // The connector is resolved before the bus, and a provider that throws prevents the module
    // call.
    ClaimManager provided =
        module.provideClaimManager(thriftConnectorProvider.get(), busProvider.get());
    // A null from the module throws a NullPointerException with this message.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Static equivalent of the constructor with the same arguments.
   */
  public static UserModule_ProvideClaimManagerFactory create(UserModule module,
      Provider<ThriftConnector> thriftConnectorProvider, Provider<BusProvider> busProvider) {
    return new UserModule_ProvideClaimManagerFactory(module, thriftConnectorProvider, busProvider);
  }
}
