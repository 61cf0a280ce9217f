/*
 * Supplies a HomeCardInfoVisibilityManager through UserModule.providesCardInfoVisibilityManager,
 * given a ConfigManager and a ProfileManager from providers. References are stored at
 * construction, and get queries both providers each time it runs and checks the module result for
 * null.
 */
package com.solrolor.bonbon.data;

import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.homecardinfovisibility.HomeCardInfoVisibilityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvidesCardInfoVisibilityManagerFactory implements Factory<HomeCardInfoVisibilityManager> {
  private final UserModule module;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  public UserModule_ProvidesCardInfoVisibilityManagerFactory(UserModule module,
      Provider<ConfigManager> configManagerProvider,
      Provider<ProfileManager> profileManagerProvider) {
    this.module = module;
    this.configManagerProvider = configManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public HomeCardInfoVisibilityManager get() {
    // The config provider is evaluated before the profile provider, so a failure in the config
    // provider means the profile provider is never asked. A null return throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providesCardInfoVisibilityManager(configManagerProvider.get(), profileManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserModule_ProvidesCardInfoVisibilityManagerFactory create(UserModule module,
      Provider<ConfigManager> configManagerProvider,
      Provider<ProfileManager> profileManagerProvider) {
    return new UserModule_ProvidesCardInfoVisibilityManagerFactory(module, configManagerProvider, profileManagerProvider);
  }
}
