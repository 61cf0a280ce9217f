/*
 * Creates a ConnectAdapter by passing a ConfigManager and a LikesAndMatchesAdapter to
 * ConnectModule.providesConnectAdapter. The LikesAndMatchesAdapter comes from a Provider rather
 * than being built here, so whatever supplies it runs each time get() is called.
 */
package com.solrolor.bonbon.connect.di;

import com.solrolor.bonbon.connect.adapter.ConnectAdapter;
import com.solrolor.bonbon.connect.adapter.LikesAndMatchesAdapter;
import com.solrolor.bonbon.data.managers.ConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectModule_ProvidesConnectAdapterFactory
    implements Factory<ConnectAdapter> {
  private final ConnectModule module;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<LikesAndMatchesAdapter> likesAndMatchesAdapterProvider;

  public ConnectModule_ProvidesConnectAdapterFactory(
      ConnectModule module,
      Provider<ConfigManager> configManagerProvider,
      Provider<LikesAndMatchesAdapter> likesAndMatchesAdapterProvider) {
    this.module = module;
    this.configManagerProvider = configManagerProvider;
    this.likesAndMatchesAdapterProvider = likesAndMatchesAdapterProvider;
  }

  @Override
  public ConnectAdapter get() {
    // ConfigManager is resolved before the LikesAndMatchesAdapter. A null adapter from the module
    // method raises a NullPointerException with the message below rather than reaching the
    // injection site.
    return Preconditions.checkNotNull(
        module.providesConnectAdapter(
            configManagerProvider.get(), likesAndMatchesAdapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut that calls the constructor with identical arguments.
   */
  public static ConnectModule_ProvidesConnectAdapterFactory create(
      ConnectModule module,
      Provider<ConfigManager> configManagerProvider,
      Provider<LikesAndMatchesAdapter> likesAndMatchesAdapterProvider) {
    return new ConnectModule_ProvidesConnectAdapterFactory(
        module, configManagerProvider, likesAndMatchesAdapterProvider);
  }
}
