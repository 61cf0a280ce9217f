/*
 * Supplies BillingRepository by pulling a Context, an AppDatabase and a BusProvider from their
 * providers on every get() and handing them to SolrolorModule.provideBillingRepository. The
 * providers are resolved at call time rather than at construction, so this factory can be wired
 * before those instances exist.
 */
package com.solrolor.bonbon;

import android.content.Context;

import com.solrolor.billing.BillingRepository;
import com.solrolor.bonbon.room.AppDatabase;
import com.solrolor.bus.BusProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SolrolorModule_ProvideBillingRepositoryFactory implements Factory<BillingRepository> {
  private final SolrolorModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<BusProvider> busProvider;

  public SolrolorModule_ProvideBillingRepositoryFactory(SolrolorModule module,
      Provider<Context> contextProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<BusProvider> busProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.busProvider = busProvider;
  }

  @Override
  public BillingRepository get() {
    // Arguments are evaluated left to right, so context, then database, then bus; a null from the
    // module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideBillingRepository(contextProvider.get(), appDatabaseProvider.get(), busProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SolrolorModule_ProvideBillingRepositoryFactory create(SolrolorModule module,
      Provider<Context> contextProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<BusProvider> busProvider) {
    return new SolrolorModule_ProvideBillingRepositoryFactory(module, contextProvider, appDatabaseProvider, busProvider);
  }
}
