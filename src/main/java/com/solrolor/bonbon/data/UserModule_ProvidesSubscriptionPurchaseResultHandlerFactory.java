/*
 * Supplies SubscriptionPurchaseResultHandler instances from a ProfileManager, a ThriftConnector
 * and a BusProvider. Unlike the other factories, get() resolves the three Providers and then
 * delegates to a public static proxy method. That method calls
 * UserModule.providesSubscriptionPurchaseResultHandler and null-checks its result. Code that
 * already holds the three resolved objects can call the proxy directly without building a factory.
 */
package com.solrolor.bonbon.data;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.subscription.SubscriptionPurchaseResultHandler;
import com.solrolor.bus.BusProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A factory for creating SubscriptionPurchaseResultHandler objects.
 */
public final class UserModule_ProvidesSubscriptionPurchaseResultHandlerFactory implements Factory<SubscriptionPurchaseResultHandler> {
  private final UserModule module;

  /**
   * Provider fields are named managerProvider, connectorProvider and providerProvider; they supply
   * the ProfileManager, the ThriftConnector and the BusProvider respectively.
   */
  private final Provider<ProfileManager> managerProvider;

  private final Provider<ThriftConnector> connectorProvider;

  private final Provider<BusProvider> providerProvider;

  public UserModule_ProvidesSubscriptionPurchaseResultHandlerFactory(UserModule module,
      Provider<ProfileManager> managerProvider, Provider<ThriftConnector> connectorProvider,
      Provider<BusProvider> providerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
    this.connectorProvider = connectorProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public SubscriptionPurchaseResultHandler get() {
    // Providers are resolved here, in manager, connector, provider order, before the proxy is
    // entered.
    return proxyProvidesSubscriptionPurchaseResultHandler(
        module, managerProvider.get(), connectorProvider.get(), providerProvider.get());
  }

  public static UserModule_ProvidesSubscriptionPurchaseResultHandlerFactory create(
      UserModule module, Provider<ProfileManager> managerProvider,
      Provider<ThriftConnector> connectorProvider, Provider<BusProvider> providerProvider) {
    return new UserModule_ProvidesSubscriptionPurchaseResultHandlerFactory(
        module, managerProvider, connectorProvider, providerProvider);
  }

  /**
   * Takes already resolved values rather than Providers and applies the same non-null check as
   * get(), so both paths reject a null handler.
   */
  public static SubscriptionPurchaseResultHandler proxyProvidesSubscriptionPurchaseResultHandler(
      UserModule module, ProfileManager manager, ThriftConnector connector, BusProvider provider) {
    // Preconditions.checkNotNull returns its argument when it is non-null, which lets the check
    // and the return share one expression.
    return Preconditions.checkNotNull(
        module.providesSubscriptionPurchaseResultHandler(manager, connector, provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
