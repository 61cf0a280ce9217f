/*
 * Produces a StoreUrlCreator by delegating to StoreModule.provideStoreUrlCreator. The factory
 * keeps the module together with providers for ConfigManager, LanguageHelper and StoreManager.
 * Each get resolves all three, hands them to the module method and rejects a null result.
 */
package com.solrolor.bonbon.store.di;

import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.store.StoreManager;
import com.solrolor.bonbon.store.StoreUrlCreator;
import com.solrolor.helper.LanguageHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreModule_ProvideStoreUrlCreatorFactory implements Factory<StoreUrlCreator> {
  /**
   * The module instance does the actual construction; this class only gathers its arguments.
   */
  private final StoreModule module;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<StoreManager> storeManagerProvider;

  public StoreModule_ProvideStoreUrlCreatorFactory(StoreModule module,
      Provider<ConfigManager> configManagerProvider,
      Provider<LanguageHelper> languageHelperProvider, Provider<StoreManager> storeManagerProvider) {
    this.module = module;
    this.configManagerProvider = configManagerProvider;
    this.languageHelperProvider = languageHelperProvider;
    this.storeManagerProvider = storeManagerProvider;
  }

  @Override
  public StoreUrlCreator get() {
    // Providers are queried in argument order (config, language, store), so any side effects of
    // resolving them happen in that sequence on every call.
    StoreUrlCreator provided = module.provideStoreUrlCreator(configManagerProvider.get(), languageHelperProvider.get(), storeManagerProvider.get());
    // If the module returns null, this line throws a NullPointerException with this message
    // instead of returning null to the caller.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StoreModule_ProvideStoreUrlCreatorFactory create(StoreModule module,
      Provider<ConfigManager> configManagerProvider,
      Provider<LanguageHelper> languageHelperProvider, Provider<StoreManager> storeManagerProvider) {
    return new StoreModule_ProvideStoreUrlCreatorFactory(module, configManagerProvider, languageHelperProvider, storeManagerProvider);
  }
}
