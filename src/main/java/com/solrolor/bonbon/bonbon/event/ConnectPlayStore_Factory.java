/*
 * Wraps a BillingRepository provider so dagger can create ConnectPlayStore objects. The repository
 * is fetched from its provider only when get() is called, not when the factory is constructed.
 */
package com.solrolor.bonbon.bonbon.event;

import com.solrolor.billing.BillingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectPlayStore_Factory implements Factory<ConnectPlayStore> {
  private final Provider<BillingRepository> billingRepositoryProvider;

  public ConnectPlayStore_Factory(Provider<BillingRepository> billingRepositoryProvider) {
    this.billingRepositoryProvider = billingRepositoryProvider;
  }

  @Override
  public ConnectPlayStore get() {
    return new ConnectPlayStore(billingRepositoryProvider.get());
  }

  /**
   * Static entry point with the same effect as calling the constructor directly; it does not check
   * the provider.
   */
  public static ConnectPlayStore_Factory create(
      Provider<BillingRepository> billingRepositoryProvider) {
    return new ConnectPlayStore_Factory(billingRepositoryProvider);
  }
}
