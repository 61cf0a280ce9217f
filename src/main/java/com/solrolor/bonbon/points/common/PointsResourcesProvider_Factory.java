/*
 * Creates a PointsResourcesProvider from a Context that the stored provider supplies when get is
 * called, so each call produces a new instance.
 */
package com.solrolor.bonbon.points.common;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointsResourcesProvider_Factory implements Factory<PointsResourcesProvider> {
  private final Provider<Context> contextProvider;

  public PointsResourcesProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PointsResourcesProvider get() {
    return new PointsResourcesProvider(contextProvider.get());
  }

  /**
   * Returns a new factory on each call, bound to the given Context provider.
   */
  public static PointsResourcesProvider_Factory create(Provider<Context> contextProvider) {
    return new PointsResourcesProvider_Factory(contextProvider);
  }
}
