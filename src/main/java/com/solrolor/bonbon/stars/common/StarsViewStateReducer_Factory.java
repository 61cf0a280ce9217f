/*
 * Dagger factory that assembles a StarsViewStateReducer from a StarsManager, a StoreManager, a
 * StarsViewStateMapper and a SchedulerProvider. All four providers are stored unresolved, and each
 * get() call queries them in that order and builds a new reducer. create() is a static shortcut
 * that passes the same four providers to the constructor.
 */
package com.solrolor.bonbon.stars.common;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.stars.StarsManager;
import com.solrolor.bonbon.store.StoreManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StarsViewStateReducer_Factory implements Factory<StarsViewStateReducer> {
  private final Provider<StarsManager> starsManagerProvider;

  private final Provider<StoreManager> storeManagerProvider;

  private final Provider<StarsViewStateMapper> starsViewStateMapperProvider;

  /**
   * Supplies the SchedulerProvider, which is the reducer's last constructor argument.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Only stores the providers, so building this factory creates none of the reducer's
   * dependencies.
   */
  public StarsViewStateReducer_Factory(Provider<StarsManager> starsManagerProvider,
      Provider<StoreManager> storeManagerProvider,
      Provider<StarsViewStateMapper> starsViewStateMapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.starsManagerProvider = starsManagerProvider;
    this.storeManagerProvider = storeManagerProvider;
    this.starsViewStateMapperProvider = starsViewStateMapperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public StarsViewStateReducer get() {
    // Arguments follow the reducer's constructor order: stars manager, store manager, mapper,
    // scheduler. Java evaluates them left to right, so the providers are queried in that order on
    // each call.
    return new StarsViewStateReducer(starsManagerProvider.get(), storeManagerProvider.get(), starsViewStateMapperProvider.get(), schedulerProvider.get());
  }

  public static StarsViewStateReducer_Factory create(
      Provider<StarsManager> starsManagerProvider, Provider<StoreManager> storeManagerProvider,
      Provider<StarsViewStateMapper> starsViewStateMapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new StarsViewStateReducer_Factory(starsManagerProvider, storeManagerProvider, starsViewStateMapperProvider, schedulerProvider);
  }
}
