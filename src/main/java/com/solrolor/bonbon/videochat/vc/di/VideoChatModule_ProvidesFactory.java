/*
 * Supplies a PurchaseItemHelper by passing a ProfileManager and a ThriftConnector, each taken from
 * its provider, into VideoChatModule.provides. The module instance is fixed at construction, while
 * the two dependencies are resolved lazily on each get(). This means the factory can be created
 * before those objects exist.
 */
package com.solrolor.bonbon.videochat.vc.di;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.common.purchase.PurchaseItemHelper;
import com.solrolor.bonbon.data.managers.ProfileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoChatModule_ProvidesFactory implements Factory<PurchaseItemHelper> {
  private final VideoChatModule module;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<ThriftConnector> thriftConnectorProvider;

  public VideoChatModule_ProvidesFactory(VideoChatModule module,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider) {
    this.module = module;
    this.profileManagerProvider = profileManagerProvider;
    this.thriftConnectorProvider = thriftConnectorProvider;
  }

  @Override
  public PurchaseItemHelper get() {
    // Resolves the arguments in order, ProfileManager first and then ThriftConnector. A null
    // helper from the module raises a NullPointerException.
    return Preconditions.checkNotNull(module.provides(profileManagerProvider.get(), thriftConnectorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VideoChatModule_ProvidesFactory create(VideoChatModule module,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider) {
    return new VideoChatModule_ProvidesFactory(module, profileManagerProvider, thriftConnectorProvider);
  }
}
