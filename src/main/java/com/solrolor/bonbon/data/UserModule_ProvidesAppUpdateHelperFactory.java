/*
 * Supplies an AppUpdateHelper by calling UserModule.providesAppUpdateHelper with a ConfigManager
 * and a BuildConfigHelper taken from providers, and rejects a null result. Nothing is fetched
 * until get is called, and each get fetches both dependencies again.
 */
package com.solrolor.bonbon.data;

import com.solrolor.bonbon.common.BuildConfigHelper;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.helper.AppUpdateHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvidesAppUpdateHelperFactory implements Factory<AppUpdateHelper> {
  private final UserModule module;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<BuildConfigHelper> buildConfigHelperProvider;

  public UserModule_ProvidesAppUpdateHelperFactory(UserModule module,
      Provider<ConfigManager> configManagerProvider,
      Provider<BuildConfigHelper> buildConfigHelperProvider) {
    this.module = module;
    this.configManagerProvider = configManagerProvider;
    this.buildConfigHelperProvider = buildConfigHelperProvider;
  }

  @Override
  public AppUpdateHelper get() {
    // The ConfigManager is requested before the BuildConfigHelper, so if the first provider
    // throws, the second is never asked. A null from the module raises NullPointerException.
    return Preconditions.checkNotNull(
        module.providesAppUpdateHelper(configManagerProvider.get(), buildConfigHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserModule_ProvidesAppUpdateHelperFactory create(UserModule module,
      Provider<ConfigManager> configManagerProvider,
      Provider<BuildConfigHelper> buildConfigHelperProvider) {
    return new UserModule_ProvidesAppUpdateHelperFactory(module, configManagerProvider, buildConfigHelperProvider);
  }
}
