/*
 * Builds a PurchaseItemHelper through ChangeNameModule from a ProfileManager and a
 * ThriftConnector, each taken from its provider when get runs. The constructor and create only
 * store the module and both providers, and every get call repeats the module call with freshly
 * resolved arguments.
 */
package com.solrolor.bonbon.changename.di;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.common.purchase.PurchaseItemHelper;
import com.solrolor.bonbon.data.managers.ProfileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangeNameModule_ProvidesPurchaseItemHelperFactory implements Factory<PurchaseItemHelper> {
  private final ChangeNameModule module;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<ThriftConnector> thriftConnectorProvider;

  public ChangeNameModule_ProvidesPurchaseItemHelperFactory(ChangeNameModule module,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider) {
    this.module = module;
    this.profileManagerProvider = profileManagerProvider;
    this.thriftConnectorProvider = thriftConnectorProvider;
  }

  @Override
  public PurchaseItemHelper get() {
    // The profile manager is resolved before the Thrift connector, matching the module method's
    // parameter order; a null helper from the module throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.providesPurchaseItemHelper(profileManagerProvider.get(), thriftConnectorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChangeNameModule_ProvidesPurchaseItemHelperFactory create(ChangeNameModule module,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider) {
    return new ChangeNameModule_ProvidesPurchaseItemHelperFactory(module, profileManagerProvider, thriftConnectorProvider);
  }
}
