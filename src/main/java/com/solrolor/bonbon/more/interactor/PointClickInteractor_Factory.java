/*
 * Supplies PointClickInteractor instances for Dagger by combining the MoreFragment, a
 * BillingRepository and a PointsRepository. The fragment comes from a provider just like the other
 * two, so each interactor is tied to whichever fragment that provider returns when get runs.
 */
package com.solrolor.bonbon.more.interactor;

import com.solrolor.billing.BillingRepository;
import com.solrolor.bonbon.more.repository.PointsRepository;
import com.solrolor.bonbon.more.ui.MoreFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointClickInteractor_Factory implements Factory<PointClickInteractor> {
  /**
   * This provider is resolved anew on each get call, so an interactor built later receives
   * whatever fragment the provider returns at that point.
   */
  private final Provider<MoreFragment> moreFragmentProvider;

  private final Provider<BillingRepository> billingRepositoryProvider;

  private final Provider<PointsRepository> pointsRepositoryProvider;

  public PointClickInteractor_Factory(Provider<MoreFragment> moreFragmentProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<PointsRepository> pointsRepositoryProvider) {
    this.moreFragmentProvider = moreFragmentProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.pointsRepositoryProvider = pointsRepositoryProvider;
  }

  @Override
  public PointClickInteractor get() {
    // Each call builds a new interactor, passing the fragment, the billing repository and the
    // points repository in that order.
    return new PointClickInteractor(moreFragmentProvider.get(), billingRepositoryProvider.get(), pointsRepositoryProvider.get());
  }

  public static PointClickInteractor_Factory create(Provider<MoreFragment> moreFragmentProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<PointsRepository> pointsRepositoryProvider) {
    return new PointClickInteractor_Factory(moreFragmentProvider, billingRepositoryProvider, pointsRepositoryProvider);
  }
}
