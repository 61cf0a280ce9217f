/*
 * Supplies PointPackageClickInteractor instances and wires each one to a StoreFragment and a
 * BillingRepository resolved at request time. Both dependencies come from providers, so neither is
 * fetched until get runs.
 */
package com.solrolor.bonbon.store.vc.interaction;

import com.solrolor.billing.BillingRepository;
import com.solrolor.bonbon.store.vc.ui.StoreFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointPackageClickInteractor_Factory implements Factory<PointPackageClickInteractor> {
  private final Provider<StoreFragment> storeFragmentProvider;

  private final Provider<BillingRepository> billingRepositoryProvider;

  public PointPackageClickInteractor_Factory(Provider<StoreFragment> storeFragmentProvider,
      Provider<BillingRepository> billingRepositoryProvider) {
    this.storeFragmentProvider = storeFragmentProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
  }

  @Override
  public PointPackageClickInteractor get() {
    // The fragment provider is called before the billing provider, matching the constructor's
    // argument order, and each call creates a new interactor.
    return new PointPackageClickInteractor(storeFragmentProvider.get(), billingRepositoryProvider.get());
  }

  /**
   * Static alternative to the constructor with identical parameters.
   */
  public static PointPackageClickInteractor_Factory create(
      Provider<StoreFragment> storeFragmentProvider,
      Provider<BillingRepository> billingRepositoryProvider) {
    return new PointPackageClickInteractor_Factory(storeFragmentProvider, billingRepositoryProvider);
  }
}
