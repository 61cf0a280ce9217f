/*
 * Builds a FiltersStateReducer from a SubscriptionManager, a PreferencesManager and a
 * SchedulerProvider. The three providers are captured at construction, and nothing is resolved
 * until get() is called. Each get() then resolves all three in that order and constructs a new
 * reducer from them.
 */
package com.solrolor.bonbon.filters.reducer;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.data.managers.PreferencesManager;
import com.solrolor.bonbon.data.managers.SubscriptionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FiltersStateReducer_Factory implements Factory<FiltersStateReducer> {
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  /**
   * This is a Provider of SchedulerProvider, so calling get() on it yields the SchedulerProvider
   * object the reducer receives.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public FiltersStateReducer_Factory(Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public FiltersStateReducer get() {
    // Providers are resolved left to right, so if one throws, the later ones are not asked and no
    // reducer is created.
    return new FiltersStateReducer(subscriptionManagerProvider.get(), preferencesManagerProvider.get(), schedulerProvider.get());  }

  public static FiltersStateReducer_Factory create(
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new FiltersStateReducer_Factory(subscriptionManagerProvider, preferencesManagerProvider, schedulerProvider);
  }
}
