/*
 * Builds a PointsViewBinder around a PointsViewModel obtained from the stored provider at the time
 * of each get call.
 */
package com.solrolor.bonbon.points.common;

import com.solrolor.bonbon.points.viewmodel.PointsViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointsViewBinder_Factory implements Factory<PointsViewBinder> {
  private final Provider<PointsViewModel> viewModelProvider;

  public PointsViewBinder_Factory(Provider<PointsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public PointsViewBinder get() {
    // Each call makes a new binder. Whether several binders share one view model depends on the
    // provider's scope.
    return new PointsViewBinder(viewModelProvider.get());
  }

  public static PointsViewBinder_Factory create(Provider<PointsViewModel> viewModelProvider) {
    return new PointsViewBinder_Factory(viewModelProvider);
  }
}
