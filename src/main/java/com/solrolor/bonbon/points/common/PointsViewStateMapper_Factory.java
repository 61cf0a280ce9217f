/*
 * Builds a PointsViewStateMapper on top of a PointsResourcesProvider, whose own factory in this
 * package needs a Context.
 */
package com.solrolor.bonbon.points.common;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointsViewStateMapper_Factory implements Factory<PointsViewStateMapper> {
  private final Provider<PointsResourcesProvider> pointsResourcesProvider;

  public PointsViewStateMapper_Factory(Provider<PointsResourcesProvider> pointsResourcesProvider) {
    this.pointsResourcesProvider = pointsResourcesProvider;
  }

  @Override
  public PointsViewStateMapper get() {
    // The resources provider is queried on every call, so each new mapper receives whatever
    // instance the provider returns at that moment.
    return new PointsViewStateMapper(pointsResourcesProvider.get());
  }

  public static PointsViewStateMapper_Factory create(
      Provider<PointsResourcesProvider> pointsResourcesProvider) {
    return new PointsViewStateMapper_Factory(pointsResourcesProvider);
  }
}
