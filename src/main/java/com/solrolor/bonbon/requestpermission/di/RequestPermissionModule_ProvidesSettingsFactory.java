/*
 * Supplies Settings to Dagger by calling the module's providesSettings with a Context from the
 * stored provider.
 */
package com.solrolor.bonbon.requestpermission.di;

import android.content.Context;

import com.solrolor.bonbon.common.Settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RequestPermissionModule_ProvidesSettingsFactory implements Factory<Settings> {
  private final RequestPermissionModule module;

  /**
   * The Context is kept as a provider, so it is looked up on each get and not when the factory is
   * created.
   */
  private final Provider<Context> contextProvider;

  public RequestPermissionModule_ProvidesSettingsFactory(RequestPermissionModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Settings get() {
    // If the module returns a null Settings, checkNotNull throws with the message shown.
    return Preconditions.checkNotNull(module.providesSettings(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RequestPermissionModule_ProvidesSettingsFactory create(
      RequestPermissionModule module, Provider<Context> contextProvider) {
    return new RequestPermissionModule_ProvidesSettingsFactory(module, contextProvider);
  }
}
