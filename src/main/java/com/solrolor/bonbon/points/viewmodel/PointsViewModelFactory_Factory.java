/*
 * Produces PointsViewModelFactory objects by drawing screen parameters, a view state reducer and a
 * point click interactor from three providers. The constructor and the static create method only
 * store the providers, and nothing is resolved until get runs.
 */
package com.solrolor.bonbon.points.viewmodel;

import com.solrolor.bonbon.points.Points;
import com.solrolor.bonbon.points.common.PointsViewStateReducer;
import com.solrolor.bonbon.points.interactor.PointClickInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointsViewModelFactory_Factory implements Factory<PointsViewModelFactory> {
  private final Provider<Points.Params> paramsProvider;

  private final Provider<PointsViewStateReducer> reducerProvider;

  private final Provider<PointClickInteractor> pointClickInteractorProvider;

  public PointsViewModelFactory_Factory(Provider<Points.Params> paramsProvider,
      Provider<PointsViewStateReducer> reducerProvider,
      Provider<PointClickInteractor> pointClickInteractorProvider) {
    this.paramsProvider = paramsProvider;
    this.reducerProvider = reducerProvider;
    this.pointClickInteractorProvider = pointClickInteractorProvider;
  }

  @Override
  public PointsViewModelFactory get() {
    // The providers are read in constructor order: params, then reducer, then interactor. Each
    // call yields a new PointsViewModelFactory holding whatever the three providers return at that
    // moment.
    return new PointsViewModelFactory(paramsProvider.get(), reducerProvider.get(), pointClickInteractorProvider.get());
  }

  public static PointsViewModelFactory_Factory create(Provider<Points.Params> paramsProvider,
      Provider<PointsViewStateReducer> reducerProvider,
      Provider<PointClickInteractor> pointClickInteractorProvider) {
    return new PointsViewModelFactory_Factory(paramsProvider, reducerProvider, pointClickInteractorProvider);
  }
}
