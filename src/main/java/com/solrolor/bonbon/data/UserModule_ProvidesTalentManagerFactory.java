/*
 * Supplies TalentManager instances by passing a ProfileManager and a ConfigManager to
 * UserModule.providesTalentManager. Both are resolved from their Providers on every get() call,
 * and a null result is rejected before it is returned.
 */
package com.solrolor.bonbon.data;

import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.talent.TalentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A factory for creating TalentManager objects.
 */
public final class UserModule_ProvidesTalentManagerFactory implements Factory<TalentManager> {
  private final UserModule module;

  /**
   * Both Provider fields are read only in get(), so building this factory creates neither manager.
   */
  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  public UserModule_ProvidesTalentManagerFactory(UserModule module,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.module = module;
    this.profileManagerProvider = profileManagerProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public TalentManager get() {
    // The profile manager is requested before the config manager, matching the module method's
    // parameter order.
    TalentManager provided =
        module.providesTalentManager(profileManagerProvider.get(), configManagerProvider.get());
    // Throws NullPointerException with this message if the module returns null.
    Preconditions.checkNotNull(provided,
        "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static UserModule_ProvidesTalentManagerFactory create(UserModule module,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new UserModule_ProvidesTalentManagerFactory(module, profileManagerProvider, configManagerProvider);
  }
}
