/*
 * Builds a FiltersNavigator on demand from three providers: the filters fragment, the config
 * manager and the subscription handler. The providers are stored at construction and only asked
 * for values when get() runs. Each get() therefore queries every provider again and passes the
 * results, in that order, to a new navigator.
 */
package com.solrolor.bonbon.filters;

import com.solrolor.bonbon.controller.HandleSubscription;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.filters.ui.FiltersFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FiltersNavigator_Factory implements Factory<FiltersNavigator> {
  private final Provider<FiltersFragment> filtersFragmentProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<HandleSubscription> handleSubscriptionProvider;

  public FiltersNavigator_Factory(Provider<FiltersFragment> filtersFragmentProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<HandleSubscription> handleSubscriptionProvider) {
    this.filtersFragmentProvider = filtersFragmentProvider;
    this.configManagerProvider = configManagerProvider;
    this.handleSubscriptionProvider = handleSubscriptionProvider;
  }

  @Override
  public FiltersNavigator get() {
    // Arguments are resolved left to right, so if one provider throws, the later ones are not
    // asked and no navigator is built.
    return new FiltersNavigator(filtersFragmentProvider.get(), configManagerProvider.get(), handleSubscriptionProvider.get());  }

  public static FiltersNavigator_Factory create(Provider<FiltersFragment> filtersFragmentProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<HandleSubscription> handleSubscriptionProvider) {
    return new FiltersNavigator_Factory(filtersFragmentProvider, configManagerProvider, handleSubscriptionProvider);
  }
}
