package com.solrolor.bonbon.data;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.subscription.SubscriptionPurchaseResultHandler;
import com.solrolor.bus.BusProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A factory for creating SubscriptionPurchaseResultHandler objects.
 */
public final class UserModule_ProvidesSubscriptionPurchaseResultHandlerFactory implements Factory<SubscriptionPurchaseResultHandler> {
  public static SubscriptionPurchaseResultHandler proxyProvidesSubscriptionPurchaseResultHandler(
      UserModule module, ProfileManager manager, ThriftConnector connector, BusProvider provider) {
    return Preconditions.checkNotNull(
        module.providesSubscriptionPurchaseResultHandler(manager, connector, provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
