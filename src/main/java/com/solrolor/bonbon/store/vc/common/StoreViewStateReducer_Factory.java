/*
 * Builds StoreViewStateReducer instances from five collaborators: account, subscription and store
 * managers, the view-state mapper and a scheduler source. The factory holds only providers, and
 * each get call resolves all five and passes them to the reducer constructor in a fixed order.
 */
package com.solrolor.bonbon.store.vc.common;

import com.solrolor.SchedulerProvider;
import com.solrolor.account.AccountManager;
import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.bonbon.store.StoreManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreViewStateReducer_Factory implements Factory<StoreViewStateReducer> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<StoreManager> storeManagerProvider;

  private final Provider<StoreViewStateMapper> storeViewStateMapperProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * The arguments are stored as given, with no null checks, so a null provider fails only later,
   * when get dereferences it.
   */
  public StoreViewStateReducer_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<StoreManager> storeManagerProvider,
      Provider<StoreViewStateMapper> storeViewStateMapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.storeManagerProvider = storeManagerProvider;
    this.storeViewStateMapperProvider = storeViewStateMapperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public StoreViewStateReducer get() {
    // The providers are called left to right, and their results go in the reducer constructor's
    // exact parameter order. A new reducer is built on each call.
    return new StoreViewStateReducer(accountManagerProvider.get(), subscriptionManagerProvider.get(), storeManagerProvider.get(), storeViewStateMapperProvider.get(), schedulerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the same five providers in the same
   * order.
   */
  public static StoreViewStateReducer_Factory create(
      Provider<AccountManager> accountManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<StoreManager> storeManagerProvider,
      Provider<StoreViewStateMapper> storeViewStateMapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new StoreViewStateReducer_Factory(accountManagerProvider, subscriptionManagerProvider, storeManagerProvider, storeViewStateMapperProvider, schedulerProvider);
  }
}
