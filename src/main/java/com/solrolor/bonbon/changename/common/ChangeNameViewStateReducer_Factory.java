/*
 * Assembles a ChangeNameViewStateReducer from five dependencies: the subscription and store
 * managers, the input text repository, the view state mapper and the scheduler provider. The
 * constructor and create only hold the providers, so nothing is resolved until get runs, and each
 * get call resolves all five and builds a new reducer.
 */
package com.solrolor.bonbon.changename.common;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.changename.repository.InputTextRepository;
import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.bonbon.store.StoreManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeNameViewStateReducer_Factory implements Factory<ChangeNameViewStateReducer> {
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<StoreManager> storeManagerProvider;

  private final Provider<InputTextRepository> inputTextRepositoryProvider;

  private final Provider<ChangeNameViewStateMapper> changeNameViewStateMapperProvider;

  /**
   * Although the field is named schedulerProvider, it holds a Provider of SchedulerProvider, so
   * get calls it once to obtain the scheduler provider itself.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public ChangeNameViewStateReducer_Factory(
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<StoreManager> storeManagerProvider,
      Provider<InputTextRepository> inputTextRepositoryProvider,
      Provider<ChangeNameViewStateMapper> changeNameViewStateMapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.storeManagerProvider = storeManagerProvider;
    this.inputTextRepositoryProvider = inputTextRepositoryProvider;
    this.changeNameViewStateMapperProvider = changeNameViewStateMapperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ChangeNameViewStateReducer get() {
    // The providers are resolved left to right in the constructor's parameter order, so a
    // dependency that fails to resolve stops construction before the later ones are requested.
    return new ChangeNameViewStateReducer(subscriptionManagerProvider.get(), storeManagerProvider.get(), inputTextRepositoryProvider.get(), changeNameViewStateMapperProvider.get(), schedulerProvider.get());
  }

  public static ChangeNameViewStateReducer_Factory create(
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<StoreManager> storeManagerProvider,
      Provider<InputTextRepository> inputTextRepositoryProvider,
      Provider<ChangeNameViewStateMapper> changeNameViewStateMapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ChangeNameViewStateReducer_Factory(subscriptionManagerProvider, storeManagerProvider, inputTextRepositoryProvider, changeNameViewStateMapperProvider, schedulerProvider);
  }
}
