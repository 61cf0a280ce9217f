/*
 * Supplies a DailyPickManager to Dagger's object graph by delegating to
 * UserModule.providesDailyPickManager. The factory holds the module and four providers. On each
 * get() it pulls a ProfileManager, ThriftConnector, ConfigManager and DynamicAnimationsManager, in
 * that order, and passes them to the module method. Nothing is cached here, so every get() call
 * runs the module method again.
 */
package com.solrolor.bonbon.data;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.DailyPickManager;
import com.solrolor.bonbon.data.managers.DynamicAnimationsManager;
import com.solrolor.bonbon.data.managers.ProfileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvidesDailyPickManagerFactory implements Factory<DailyPickManager> {
  /**
   * Module instance whose providesDailyPickManager builds the result; the reference is kept for
   * the factory's lifetime and is never replaced.
   */
  private final UserModule module;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<ThriftConnector> thriftConnectorProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<DynamicAnimationsManager> dynamicAnimationsManagerProvider;

  public UserModule_ProvidesDailyPickManagerFactory(UserModule module,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<DynamicAnimationsManager> dynamicAnimationsManagerProvider) {
    this.module = module;
    this.profileManagerProvider = profileManagerProvider;
    this.thriftConnectorProvider = thriftConnectorProvider;
    this.configManagerProvider = configManagerProvider;
    this.dynamicAnimationsManagerProvider = dynamicAnimationsManagerProvider;
  }

  @Override
  public DailyPickManager get() {
    // Arguments are evaluated left to right, so if a provider throws, the later providers are not
    // queried and the module method never runs; a null return is turned into a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(module.providesDailyPickManager(profileManagerProvider.get(), thriftConnectorProvider.get(), configManagerProvider.get(), dynamicAnimationsManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor, taking the same arguments and doing no extra checks.
   */
  public static UserModule_ProvidesDailyPickManagerFactory create(UserModule module,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<DynamicAnimationsManager> dynamicAnimationsManagerProvider) {
    return new UserModule_ProvidesDailyPickManagerFactory(module, profileManagerProvider, thriftConnectorProvider, configManagerProvider, dynamicAnimationsManagerProvider);
  }
}
