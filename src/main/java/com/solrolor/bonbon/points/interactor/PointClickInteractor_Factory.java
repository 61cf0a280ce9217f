/*
 * Supplies PointClickInteractor instances to the dependency graph by pulling a PointsFragment and
 * a BillingRepository from two providers and handing them to its constructor.
 */
package com.solrolor.bonbon.points.interactor;

import com.solrolor.billing.BillingRepository;
import com.solrolor.bonbon.points.ui.PointsFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointClickInteractor_Factory implements Factory<PointClickInteractor> {
  private final Provider<PointsFragment> pointsFragmentProvider;

  private final Provider<BillingRepository> billingRepositoryProvider;

  public PointClickInteractor_Factory(Provider<PointsFragment> pointsFragmentProvider,
      Provider<BillingRepository> billingRepositoryProvider) {
    this.pointsFragmentProvider = pointsFragmentProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
  }

  @Override
  public PointClickInteractor get() {
    // Both providers are queried on every call, in constructor-argument order, and a new
    // interactor is built each time. Whether the fragment or the repository is shared between
    // interactors depends on how those providers were bound.
    return new PointClickInteractor(pointsFragmentProvider.get(), billingRepositoryProvider.get());
  }

  public static PointClickInteractor_Factory create(
      Provider<PointsFragment> pointsFragmentProvider,
      Provider<BillingRepository> billingRepositoryProvider) {
    return new PointClickInteractor_Factory(pointsFragmentProvider, billingRepositoryProvider);
  }
}
