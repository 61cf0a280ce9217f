/*
 * Builds an AccountManager from a Context, a ProfileManager and a ThriftConnector, each taken from
 * its own Provider, through SolrolorModule.providesAccountManager. The fields are set once in the
 * constructor, and get resolves all three dependencies on each call, then passes the module's
 * result through a null check.
 */
package com.solrolor.bonbon;

import android.content.Context;

import com.solrolor.account.AccountManager;
import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.data.managers.ProfileManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SolrolorModule_ProvidesAccountManagerFactory implements Factory<AccountManager> {
  private final SolrolorModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  /**
   * Third dependency, and the last one resolved in get.
   */
  private final Provider<ThriftConnector> thriftConnectorProvider;

  public SolrolorModule_ProvidesAccountManagerFactory(SolrolorModule module,
      Provider<Context> contextProvider, Provider<ProfileManager> profileManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.thriftConnectorProvider = thriftConnectorProvider;
  }

  @Override
  public AccountManager get() {
    // Arguments are evaluated left to right, so Context comes first and ThriftConnector last; if
    // ProfileManager's provider throws, the ThriftConnector is never requested.
    AccountManager provided = module.providesAccountManager(contextProvider.get(), profileManagerProvider.get(), thriftConnectorProvider.get());
    // A null from the module turns into a NullPointerException, so callers can rely on a non-null
    // AccountManager.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Equivalent to calling the constructor, with the same argument order.
   */
  public static SolrolorModule_ProvidesAccountManagerFactory create(SolrolorModule module,
      Provider<Context> contextProvider, Provider<ProfileManager> profileManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider) {
    return new SolrolorModule_ProvidesAccountManagerFactory(module, contextProvider, profileManagerProvider, thriftConnectorProvider);
  }
}
