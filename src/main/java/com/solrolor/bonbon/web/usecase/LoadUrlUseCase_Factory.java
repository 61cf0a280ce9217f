/*
 * Creates a LoadUrlUseCase on each get(), fetching the ConfigManager from the held provider every
 * time rather than once.
 */
package com.solrolor.bonbon.web.usecase;

import com.solrolor.bonbon.data.managers.ConfigManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadUrlUseCase_Factory implements Factory<LoadUrlUseCase> {
  private final Provider<ConfigManager> configManagerProvider;

  public LoadUrlUseCase_Factory(Provider<ConfigManager> configManagerProvider) {
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public LoadUrlUseCase get() {
    return new LoadUrlUseCase(configManagerProvider.get());
  }

  /**
   * Wraps the given provider in a new factory; this is the same as calling the constructor.
   */
  public static LoadUrlUseCase_Factory create(Provider<ConfigManager> configManagerProvider) {
    return new LoadUrlUseCase_Factory(configManagerProvider);
  }
}
