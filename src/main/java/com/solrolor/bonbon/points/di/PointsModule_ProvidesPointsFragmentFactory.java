/*
 * Returns the PointsFragment supplied by the held PointsModule, calling providesPointsFragment on
 * each get. Whether that is a new fragment or a shared one is up to the module.
 */
package com.solrolor.bonbon.points.di;

import com.solrolor.bonbon.points.ui.PointsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointsModule_ProvidesPointsFragmentFactory implements Factory<PointsFragment> {
  private final PointsModule module;

  public PointsModule_ProvidesPointsFragmentFactory(PointsModule module) {
    this.module = module;
  }

  @Override
  public PointsFragment get() {
    PointsFragment provided = module.providesPointsFragment();
    // A null result is rejected with a NullPointerException that carries this message.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static PointsModule_ProvidesPointsFragmentFactory create(PointsModule module) {
    return new PointsModule_ProvidesPointsFragmentFactory(module);
  }
}
