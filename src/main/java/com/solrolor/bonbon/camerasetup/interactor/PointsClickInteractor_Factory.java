/*
 * Builds PointsClickInteractor objects under Dagger's Factory contract, taking a
 * CameraSetupNavigator provider that is stored untouched until get() is called.
 */
package com.solrolor.bonbon.camerasetup.interactor;

import com.solrolor.bonbon.camerasetup.common.CameraSetupNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointsClickInteractor_Factory implements Factory<PointsClickInteractor> {
  /**
   * Held as a provider so the navigator is looked up on each get() call, not at construction.
   */
  private final Provider<CameraSetupNavigator> cameraSetupNavigatorProvider;

  public PointsClickInteractor_Factory(
      Provider<CameraSetupNavigator> cameraSetupNavigatorProvider) {
    this.cameraSetupNavigatorProvider = cameraSetupNavigatorProvider;
  }

  @Override
  public PointsClickInteractor get() {
    // Each call builds a new interactor. Whether the navigator is shared depends on the provider
    // passed in.
    return new PointsClickInteractor(cameraSetupNavigatorProvider.get());
  }

  public static PointsClickInteractor_Factory create(
      Provider<CameraSetupNavigator> cameraSetupNavigatorProvider) {
    return new PointsClickInteractor_Factory(cameraSetupNavigatorProvider);
  }
}
