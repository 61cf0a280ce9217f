/*
 * Provides a LocationSettingsManager to Dagger by passing an Android Context, a ProfileManager and
 * a ThriftConnector to UserModule.providesLocationSettingsManager. The three providers are stored
 * once and queried in that order on each get(). Every get() call produces its result through the
 * module again.
 */
package com.solrolor.bonbon.data;

import android.content.Context;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.LocationSettingsManager;
import com.solrolor.bonbon.data.managers.ProfileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvidesLocationSettingsManagerFactory implements Factory<LocationSettingsManager> {
  private final UserModule module;

  /**
   * Supplies the Android Context, which is the first argument to providesLocationSettingsManager.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<ThriftConnector> thriftConnectorProvider;

  public UserModule_ProvidesLocationSettingsManagerFactory(UserModule module,
      Provider<Context> contextProvider, Provider<ProfileManager> profileManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.thriftConnectorProvider = thriftConnectorProvider;
  }

  @Override
  public LocationSettingsManager get() {
    // Exceptions from the providers stop the call before the module runs; a null result is
    // rejected with a NullPointerException and the message below.
    return Preconditions.checkNotNull(module.providesLocationSettingsManager(contextProvider.get(), profileManagerProvider.get(), thriftConnectorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator taking the same arguments as the constructor, in the same order.
   */
  public static UserModule_ProvidesLocationSettingsManagerFactory create(UserModule module,
      Provider<Context> contextProvider, Provider<ProfileManager> profileManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider) {
    return new UserModule_ProvidesLocationSettingsManagerFactory(module, contextProvider, profileManagerProvider, thriftConnectorProvider);
  }
}
