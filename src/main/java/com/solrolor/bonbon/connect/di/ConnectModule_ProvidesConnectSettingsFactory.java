/*
 * Produces ConnectSettings from an Android Context by resolving the Context from its Provider and
 * calling ConnectModule.providesConnectSettings each time get() runs.
 */
package com.solrolor.bonbon.connect.di;

import android.content.Context;

import com.solrolor.bonbon.connect.ConnectSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectModule_ProvidesConnectSettingsFactory
    implements Factory<ConnectSettings> {
  private final ConnectModule module;

  private final Provider<Context> contextProvider;

  public ConnectModule_ProvidesConnectSettingsFactory(
      ConnectModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectSettings get() {
    // No caching happens here, so repeated get() calls build new settings unless the module method
    // itself returns a shared object. A null return becomes a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.providesConnectSettings(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConnectModule_ProvidesConnectSettingsFactory create(
      ConnectModule module, Provider<Context> contextProvider) {
    return new ConnectModule_ProvidesConnectSettingsFactory(module, contextProvider);
  }
}
