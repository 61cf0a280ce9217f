/*
 * Creates a GenderFilterViewStateReducer from four dependencies, each held as a Provider and
 * resolved only when get() is called. The constructor and the static create() only store the
 * providers, so wiring this factory into a graph does no work. The store manager, filter
 * repository, mapper and scheduler source are all fetched together at each get().
 */
package com.solrolor.bonbon.genderfilter.common;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.genderfilter.repository.FilterRepository;
import com.solrolor.bonbon.store.StoreManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenderFilterViewStateReducer_Factory implements Factory<GenderFilterViewStateReducer> {
  private final Provider<StoreManager> storeManagerProvider;

  private final Provider<FilterRepository> filterRepositoryProvider;

  private final Provider<GenderFilterViewStateMapper> genderFilterViewStateMapperProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public GenderFilterViewStateReducer_Factory(Provider<StoreManager> storeManagerProvider,
      Provider<FilterRepository> filterRepositoryProvider,
      Provider<GenderFilterViewStateMapper> genderFilterViewStateMapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.storeManagerProvider = storeManagerProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.genderFilterViewStateMapperProvider = genderFilterViewStateMapperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GenderFilterViewStateReducer get() {
    // Argument order must match the reducer's constructor: store manager, filter repository,
    // mapper, then scheduler provider. Every call builds a new reducer, and whether its four parts
    // are shared depends on the scopes of the providers.
    return new GenderFilterViewStateReducer(storeManagerProvider.get(), filterRepositoryProvider.get(), genderFilterViewStateMapperProvider.get(), schedulerProvider.get());
  }

  /**
   * Same effect as the constructor, offered as a static entry point taking the providers in the
   * same order.
   */
  public static GenderFilterViewStateReducer_Factory create(Provider<StoreManager> storeManagerProvider,
      Provider<FilterRepository> filterRepositoryProvider,
      Provider<GenderFilterViewStateMapper> genderFilterViewStateMapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new GenderFilterViewStateReducer_Factory(storeManagerProvider, filterRepositoryProvider, genderFilterViewStateMapperProvider, schedulerProvider);
  }
}
