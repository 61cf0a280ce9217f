/*
 * Produces the PointsViewModel by resolving a PointsViewModelFactory from its provider and handing
 * it to the module's providesPointsViewModel, which decides how the view model is built from it.
 * The factory is resolved afresh on every get, before the module is called. The module's result is
 * checked for null before it is returned.
 */
package com.solrolor.bonbon.points.di;

import com.solrolor.bonbon.points.viewmodel.PointsViewModel;
import com.solrolor.bonbon.points.viewmodel.PointsViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PointsModule_ProvidesPointsViewModelFactory implements Factory<PointsViewModel> {
  private final PointsModule module;

  private final Provider<PointsViewModelFactory> pointsViewModelFactoryProvider;

  public PointsModule_ProvidesPointsViewModelFactory(PointsModule module,
      Provider<PointsViewModelFactory> pointsViewModelFactoryProvider) {
    this.module = module;
    this.pointsViewModelFactoryProvider = pointsViewModelFactoryProvider;
  }

  @Override
  public PointsViewModel get() {
    // The view model factory is obtained only here, as the call's argument, so if its provider
    // throws, the module method is never reached.
    PointsViewModel provided = module.providesPointsViewModel(pointsViewModelFactoryProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static PointsModule_ProvidesPointsViewModelFactory create(PointsModule module,
      Provider<PointsViewModelFactory> pointsViewModelFactoryProvider) {
    return new PointsModule_ProvidesPointsViewModelFactory(module, pointsViewModelFactoryProvider);
  }
}
