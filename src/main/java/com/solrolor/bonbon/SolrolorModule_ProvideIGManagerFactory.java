/*
 * Supplies IGManager by resolving its four dependencies from providers on each get() and passing
 * them to SolrolorModule.provideIGManager, which adds the two mappers itself. Holding providers
 * rather than instances defers building ProfileManager, IGSettings, IGAuthenticator and IGApi
 * until get() is called.
 */
package com.solrolor.bonbon;

import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.ig.IGApi;
import com.solrolor.ig.IGAuthenticator;
import com.solrolor.ig.IGManager;
import com.solrolor.ig.IGSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SolrolorModule_ProvideIGManagerFactory implements Factory<IGManager> {
  private final SolrolorModule module;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<IGSettings> igSettingsProvider;

  private final Provider<IGAuthenticator> igAuthenticatorProvider;

  private final Provider<IGApi> igApiProvider;

  public SolrolorModule_ProvideIGManagerFactory(SolrolorModule module,
      Provider<ProfileManager> profileManagerProvider,
      Provider<IGSettings> igSettingsProvider,
      Provider<IGAuthenticator> igAuthenticatorProvider,
      Provider<IGApi> igApiProvider) {
    this.module = module;
    this.profileManagerProvider = profileManagerProvider;
    this.igSettingsProvider = igSettingsProvider;
    this.igAuthenticatorProvider = igAuthenticatorProvider;
    this.igApiProvider = igApiProvider;
  }

  @Override
  public IGManager get() {
    // Java evaluates the arguments left to right, so ProfileManager is resolved first and IGApi
    // last; the IGAuthenticator provider resolves IGSettings again, which under singleton scope is
    // the instance already passed here. A null result throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.provideIGManager(profileManagerProvider.get(), igSettingsProvider.get(), igAuthenticatorProvider.get(), igApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SolrolorModule_ProvideIGManagerFactory create(SolrolorModule module,
      Provider<ProfileManager> profileManagerProvider,
      Provider<IGSettings> igSettingsProvider,
      Provider<IGAuthenticator> igAuthenticatorProvider,
      Provider<IGApi> igApiProvider) {
    return new SolrolorModule_ProvideIGManagerFactory(module, profileManagerProvider, igSettingsProvider, igAuthenticatorProvider, igApiProvider);
  }
}
