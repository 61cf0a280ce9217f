/*
 * Builds FilterClickInteractor objects under Dagger's Factory contract, taking a
 * CameraSetupNavigator provider that is stored untouched until get() is called.
 */
package com.solrolor.bonbon.camerasetup.interactor;

import com.solrolor.bonbon.camerasetup.common.CameraSetupNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterClickInteractor_Factory implements Factory<FilterClickInteractor> {
  /**
   * Held as a provider so the navigator is looked up on each get() call, not at construction.
   */
  private final Provider<CameraSetupNavigator> cameraSetupNavigatorProvider;

  public FilterClickInteractor_Factory(
      Provider<CameraSetupNavigator> cameraSetupNavigatorProvider) {
    this.cameraSetupNavigatorProvider = cameraSetupNavigatorProvider;
  }

  @Override
  public FilterClickInteractor get() {
    // Each call builds a new interactor. Whether the navigator is shared depends on the provider
    // passed in.
    return new FilterClickInteractor(cameraSetupNavigatorProvider.get());
  }

  public static FilterClickInteractor_Factory create(
      Provider<CameraSetupNavigator> cameraSetupNavigatorProvider) {
    return new FilterClickInteractor_Factory(cameraSetupNavigatorProvider);
  }
}
