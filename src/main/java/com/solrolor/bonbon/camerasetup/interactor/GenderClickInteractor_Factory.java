/*
 * Builds GenderClickInteractor objects under Dagger's Factory contract, taking a
 * CameraSetupNavigator provider that is stored untouched until get() is called.
 */
package com.solrolor.bonbon.camerasetup.interactor;

import com.solrolor.bonbon.camerasetup.common.CameraSetupNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenderClickInteractor_Factory implements Factory<GenderClickInteractor> {
  /**
   * Held as a provider so the navigator is looked up on each get() call, not at construction.
   */
  private final Provider<CameraSetupNavigator> cameraSetupNavigatorProvider;

  public GenderClickInteractor_Factory(
      Provider<CameraSetupNavigator> cameraSetupNavigatorProvider) {
    this.cameraSetupNavigatorProvider = cameraSetupNavigatorProvider;
  }

  @Override
  public GenderClickInteractor get() {
    // Each call builds a new interactor. Whether the navigator is shared depends on the provider
    // passed in.
    return new GenderClickInteractor(cameraSetupNavigatorProvider.get());
  }

  public static GenderClickInteractor_Factory create(
      Provider<CameraSetupNavigator> cameraSetupNavigatorProvider) {
    return new GenderClickInteractor_Factory(cameraSetupNavigatorProvider);
  }
}
