/*
 * Produces a StoreViewModelFactory through StoreModule.providesStoreViewModelFactory. It holds the
 * module with providers for StoreManager, StoreUrlCreator, MetricsReporter and BusProvider. get
 * resolves all four, passes them to the module method and refuses a null result. create is a plain
 * constructor wrapper, so building the factory resolves nothing.
 */
package com.solrolor.bonbon.store.di;

import com.solrolor.bonbon.store.StoreManager;
import com.solrolor.bonbon.store.StoreUrlCreator;
import com.solrolor.bonbon.store.StoreViewModelFactory;
import com.solrolor.bus.BusProvider;
import com.solrolor.report.MetricsReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreModule_ProvidesStoreViewModelFactoryFactory implements Factory<StoreViewModelFactory> {
  private final StoreModule module;

  private final Provider<StoreManager> storeManagerProvider;

  private final Provider<StoreUrlCreator> storeUrlCreatorProvider;

  private final Provider<MetricsReporter> metricsReporterProvider;

  /**
   * Despite the field name, this is a Provider<BusProvider>: its get yields a BusProvider, and
   * that is the value passed on.
   */
  private final Provider<BusProvider> busProvider;

  public StoreModule_ProvidesStoreViewModelFactoryFactory(StoreModule module,
      Provider<StoreManager> storeManagerProvider,
      Provider<StoreUrlCreator> storeUrlCreatorProvider,
      Provider<MetricsReporter> metricsReporterProvider, Provider<BusProvider> busProvider) {
    this.module = module;
    this.storeManagerProvider = storeManagerProvider;
    this.storeUrlCreatorProvider = storeUrlCreatorProvider;
    this.metricsReporterProvider = metricsReporterProvider;
    this.busProvider = busProvider;
  }

  @Override
  public StoreViewModelFactory get() {
    // Every call resolves each provider afresh and returns whatever the module builds; nothing is
    // cached here.
    StoreViewModelFactory provided = module.providesStoreViewModelFactory(storeManagerProvider.get(), storeUrlCreatorProvider.get(), metricsReporterProvider.get(), busProvider.get());
    // A null from the module throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StoreModule_ProvidesStoreViewModelFactoryFactory create(StoreModule module,
      Provider<StoreManager> storeManagerProvider,
      Provider<StoreUrlCreator> storeUrlCreatorProvider,
      Provider<MetricsReporter> metricsReporterProvider, Provider<BusProvider> busProvider) {
    return new StoreModule_ProvidesStoreViewModelFactoryFactory(module, storeManagerProvider, storeUrlCreatorProvider, metricsReporterProvider, busProvider);
  }
}
