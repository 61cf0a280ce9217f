/*
 * Builds IGSettings for a Dagger graph by handing a Context, a ConfigManager and a ProfileManager,
 * each taken from its own Provider, to SolrolorModule.provideIGSettings. The constructor and
 * create only store references, and the work happens in get, which resolves all three dependencies
 * on every call and rejects a null result.
 */
package com.solrolor.bonbon;

import android.content.Context;

import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.ig.IGSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SolrolorModule_ProvideIGSettingsFactory implements Factory<IGSettings> {
  /**
   * Module whose provideIGSettings builds the result; it is stored as given, so a null module
   * fails only when get runs.
   */
  private final SolrolorModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  public SolrolorModule_ProvideIGSettingsFactory(SolrolorModule module,
      Provider<Context> contextProvider, Provider<ConfigManager> configManagerProvider,
      Provider<ProfileManager> profileManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configManagerProvider = configManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public IGSettings get() {
    // Java evaluates arguments left to right, so Context is fetched first and ProfileManager last,
    // and a throwing provider stops the later ones from being asked.
    IGSettings provided = module.provideIGSettings(contextProvider.get(), configManagerProvider.get(), profileManagerProvider.get());
    // A null from the module becomes a NullPointerException here, so callers of get never receive
    // null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static SolrolorModule_ProvideIGSettingsFactory create(SolrolorModule module,
      Provider<Context> contextProvider, Provider<ConfigManager> configManagerProvider,
      Provider<ProfileManager> profileManagerProvider) {
    return new SolrolorModule_ProvideIGSettingsFactory(module, contextProvider, configManagerProvider, profileManagerProvider);
  }
}
