/*
 * Supplies NPSSettings to Dagger by passing a Context from its provider to
 * UserModule.providesNPSSettings on each get().
 */
package com.solrolor.bonbon.data;

import android.content.Context;

import com.solrolor.nps.NPSSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvidesNPSSettingsFactory implements Factory<NPSSettings> {
  private final UserModule module;

  private final Provider<Context> contextProvider;

  public UserModule_ProvidesNPSSettingsFactory(UserModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NPSSettings get() {
    // The Context is fetched on every call and nothing is cached; a null NPSSettings throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.providesNPSSettings(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserModule_ProvidesNPSSettingsFactory create(UserModule module,
      Provider<Context> contextProvider) {
    return new UserModule_ProvidesNPSSettingsFactory(module, contextProvider);
  }
}
