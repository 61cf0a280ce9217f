/*
 * Supplies a ClientInfoManager by giving UserModule.providesClientInfoManager a Context,
 * ProfileManager, ThriftConnector and SchedulerProvider, each taken from a provider. The
 * constructor and create store the five references and nothing more. The providers run on get, in
 * that order, and run again on every call because no manager is cached. A null result is turned
 * into NullPointerException.
 */
package com.solrolor.bonbon.data;

import android.content.Context;

import com.solrolor.SchedulerProvider;
import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.clientinfo.ClientInfoManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvidesClientInfoManagerFactory implements Factory<ClientInfoManager> {
  private final UserModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<ThriftConnector> thriftConnectorProvider;

  /**
   * Supplies SchedulerProvider instances, with the same naming pattern as the other files'
   * schedulerProvider field.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public UserModule_ProvidesClientInfoManagerFactory(UserModule module,
      Provider<Context> contextProvider, Provider<ProfileManager> profileManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.thriftConnectorProvider = thriftConnectorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ClientInfoManager get() {
    // If the Thrift connector provider throws, the scheduler provider is never asked and no
    // manager is built. A null from the module throws with the message below.
    return Preconditions.checkNotNull(
        module.providesClientInfoManager(contextProvider.get(), profileManagerProvider.get(), thriftConnectorProvider.get(), schedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserModule_ProvidesClientInfoManagerFactory create(UserModule module,
      Provider<Context> contextProvider, Provider<ProfileManager> profileManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new UserModule_ProvidesClientInfoManagerFactory(module, contextProvider, profileManagerProvider, thriftConnectorProvider, schedulerProvider);
  }
}
