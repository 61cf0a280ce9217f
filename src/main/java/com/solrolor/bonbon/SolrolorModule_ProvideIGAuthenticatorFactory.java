/*
 * Supplies IGAuthenticator by fetching IGSettings from its provider and passing it to
 * SolrolorModule.provideIGAuthenticator on each get().
 */
package com.solrolor.bonbon;

import com.solrolor.ig.IGAuthenticator;
import com.solrolor.ig.IGSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SolrolorModule_ProvideIGAuthenticatorFactory implements Factory<IGAuthenticator> {
  private final SolrolorModule module;

  private final Provider<IGSettings> igSettingsProvider;

  public SolrolorModule_ProvideIGAuthenticatorFactory(SolrolorModule module,
      Provider<IGSettings> igSettingsProvider) {
    this.module = module;
    this.igSettingsProvider = igSettingsProvider;
  }

  @Override
  public IGAuthenticator get() {
    // IGSettings is resolved at call time; under its singleton scope this is the same instance
    // IGManager receives, and a null authenticator throws NullPointerException.
    return Preconditions.checkNotNull(module.provideIGAuthenticator(igSettingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SolrolorModule_ProvideIGAuthenticatorFactory create(SolrolorModule module,
      Provider<IGSettings> igSettingsProvider) {
    return new SolrolorModule_ProvideIGAuthenticatorFactory(module, igSettingsProvider);
  }
}
