/*
 * Obtains the Points.Params from the one PointsModule object held by this factory, calling
 * providesParams on every get. So the values come from that module.
 */
package com.solrolor.bonbon.points.di;

import com.solrolor.bonbon.points.Points;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointsModule_ProvidesParamsFactory implements Factory<Points.Params> {
  private final PointsModule module;

  public PointsModule_ProvidesParamsFactory(PointsModule module) {
    this.module = module;
  }

  @Override
  public Points.Params get() {
    Points.Params provided = module.providesParams();
    // A null from the module fails here rather than later, where the parameters are used.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static PointsModule_ProvidesParamsFactory create(PointsModule module) {
    return new PointsModule_ProvidesParamsFactory(module);
  }
}
