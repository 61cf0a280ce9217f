/*
 * Builds a ConnectPhoneAccountToFbAccount by passing an Android Context, a ProfileManager and a
 * ThriftConnector to MyProfileModule's provides method. The three dependencies come from providers
 * read on each get call. The module is one fixed instance kept from construction.
 */
package com.solrolor.bonbon.myprofile.di;

import android.content.Context;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.controller.ConnectPhoneAccountToFbAccount;
import com.solrolor.bonbon.data.managers.ProfileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyProfileModule_ProvidesConnectPhoneAccountToFbAccountFactory implements Factory<ConnectPhoneAccountToFbAccount> {
  private final MyProfileModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<ThriftConnector> thriftConnectorProvider;

  public MyProfileModule_ProvidesConnectPhoneAccountToFbAccountFactory(MyProfileModule module,
      Provider<Context> contextProvider, Provider<ProfileManager> profileManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.thriftConnectorProvider = thriftConnectorProvider;
  }

  @Override
  public ConnectPhoneAccountToFbAccount get() {
    // Providers are read in the order context, profile manager, thrift connector. A null result
    // from the module is turned into a NullPointerException carrying the quoted message.
    return Preconditions.checkNotNull(module.providesConnectPhoneAccountToFbAccount(contextProvider.get(), profileManagerProvider.get(), thriftConnectorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the constructor, so the four arguments must be given in the same order.
   */
  public static MyProfileModule_ProvidesConnectPhoneAccountToFbAccountFactory create(
      MyProfileModule module, Provider<Context> contextProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider) {
    return new MyProfileModule_ProvidesConnectPhoneAccountToFbAccountFactory(module, contextProvider, profileManagerProvider, thriftConnectorProvider);
  }
}
