/*
 * Supplies a ChatRequestHelper by pulling a DirectRequestManager, ThriftConnector, ProfileManager,
 * SubscriptionManager and BusProvider from their Providers on each get() and passing them to
 * ConnectModule.providesChatRequestHelper. The constructor and create only store references, and
 * all resolution happens inside get().
 */
package com.solrolor.bonbon.connect.di;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.connect.helper.ChatRequestHelper;
import com.solrolor.bonbon.data.managers.DirectRequestManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.bus.BusProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectModule_ProvidesChatRequestHelperFactory
    implements Factory<ChatRequestHelper> {
  private final ConnectModule module;

  private final Provider<DirectRequestManager> directRequestManagerProvider;

  private final Provider<ThriftConnector> thriftConnectorProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<BusProvider> busProvider;

  public ConnectModule_ProvidesChatRequestHelperFactory(
      ConnectModule module,
      Provider<DirectRequestManager> directRequestManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<BusProvider> busProvider) {
    this.module = module;
    this.directRequestManagerProvider = directRequestManagerProvider;
    this.thriftConnectorProvider = thriftConnectorProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.busProvider = busProvider;
  }

  @Override
  public ChatRequestHelper get() {
    // The five Providers are queried in argument order, so a failure in an earlier one means the
    // later ones are never asked. Nothing is cached, so two get() calls mean two module calls. A
    // null from the module method becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providesChatRequestHelper(
            directRequestManagerProvider.get(),
            thriftConnectorProvider.get(),
            profileManagerProvider.get(),
            subscriptionManagerProvider.get(),
            busProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Mirrors the constructor argument for argument. All six parameter types differ, so the compiler
   * rejects any reordering of the wiring.
   */
  public static ConnectModule_ProvidesChatRequestHelperFactory create(
      ConnectModule module,
      Provider<DirectRequestManager> directRequestManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<BusProvider> busProvider) {
    return new ConnectModule_ProvidesChatRequestHelperFactory(
        module,
        directRequestManagerProvider,
        thriftConnectorProvider,
        profileManagerProvider,
        subscriptionManagerProvider,
        busProvider);
  }
}
