/*
 * Supplies RemoteBackgroundManager instances by handing a ConfigManager to
 * UserModule.providesRemoteBackgroundManager. The ConfigManager is resolved anew on each get()
 * call, and a null result is rejected before it can reach an injection site.
 */
package com.solrolor.bonbon.data;

import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.remotebackground.RemoteBackgroundManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A factory for creating RemoteBackgroundManager objects.
 */
public final class UserModule_ProvidesRemoteBackgroundManagerFactory implements Factory<RemoteBackgroundManager> {
  private final UserModule module;

  private final Provider<ConfigManager> configManagerProvider;

  public UserModule_ProvidesRemoteBackgroundManagerFactory(UserModule module,
      Provider<ConfigManager> configManagerProvider) {
    this.module = module;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public RemoteBackgroundManager get() {
    // The ConfigManager is pulled only here, so constructing the factory never triggers creation
    // of a ConfigManager.
    RemoteBackgroundManager provided = module.providesRemoteBackgroundManager(configManagerProvider.get());
    // A null return from the module throws NullPointerException with the quoted message instead of
    // being injected.
    Preconditions.checkNotNull(provided,
        "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static UserModule_ProvidesRemoteBackgroundManagerFactory create(UserModule module,
      Provider<ConfigManager> configManagerProvider) {
    return new UserModule_ProvidesRemoteBackgroundManagerFactory(module, configManagerProvider);
  }
}
