/*
 * Constructs a PointsViewStateReducer from four providers: the account manager, the points
 * repository, the view state mapper and a scheduler provider. The mapper dependency links this
 * reducer to the mapper and resources provider built elsewhere in this package. So a single get
 * here can bring that whole chain of objects into being, depending on how those providers are
 * scoped.
 */
package com.solrolor.bonbon.points.common;

import com.solrolor.SchedulerProvider;
import com.solrolor.account.AccountManager;
import com.solrolor.bonbon.points.repository.PointsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointsViewStateReducer_Factory implements Factory<PointsViewStateReducer> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<PointsRepository> pointsRepositoryProvider;

  private final Provider<PointsViewStateMapper> pointsViewStateMapperProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * The constructor only stores the four providers and resolves none of them before get.
   */
  public PointsViewStateReducer_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<PointsRepository> pointsRepositoryProvider,
      Provider<PointsViewStateMapper> pointsViewStateMapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.pointsRepositoryProvider = pointsRepositoryProvider;
    this.pointsViewStateMapperProvider = pointsViewStateMapperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PointsViewStateReducer get() {
    // Resolves the account manager, repository, mapper and scheduler provider in that order and
    // hands them to a new reducer on each call.
    return new PointsViewStateReducer(accountManagerProvider.get(), pointsRepositoryProvider.get(), pointsViewStateMapperProvider.get(), schedulerProvider.get());
  }

  public static PointsViewStateReducer_Factory create(
      Provider<AccountManager> accountManagerProvider,
      Provider<PointsRepository> pointsRepositoryProvider,
      Provider<PointsViewStateMapper> pointsViewStateMapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new PointsViewStateReducer_Factory(accountManagerProvider, pointsRepositoryProvider, pointsViewStateMapperProvider, schedulerProvider);
  }
}
