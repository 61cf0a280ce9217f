/*
 * Builds SwipeToStartClickInteractor objects under Dagger's Factory contract from a
 * CameraSetupNavigator provider and a CameraSetupReporter provider. Both are stored as given and
 * only resolved inside get().
 */
package com.solrolor.bonbon.camerasetup.interactor;

import com.solrolor.bonbon.camerasetup.common.CameraSetupNavigator;
import com.solrolor.bonbon.camerasetup.common.CameraSetupReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwipeToStartClickInteractor_Factory implements Factory<SwipeToStartClickInteractor> {
  private final Provider<CameraSetupNavigator> cameraSetupNavigatorProvider;

  /**
   * The reporter provider is kept next to the navigator provider, so each built interactor gets
   * both objects.
   */
  private final Provider<CameraSetupReporter> cameraSetupReporterProvider;

  public SwipeToStartClickInteractor_Factory(
      Provider<CameraSetupNavigator> cameraSetupNavigatorProvider,
      Provider<CameraSetupReporter> cameraSetupReporterProvider) {
    this.cameraSetupNavigatorProvider = cameraSetupNavigatorProvider;
    this.cameraSetupReporterProvider = cameraSetupReporterProvider;
  }

  @Override
  public SwipeToStartClickInteractor get() {
    // The navigator is resolved first, then the reporter. Each call returns a new interactor, and
    // whether the two dependencies are shared between calls is decided by the providers.
    return new SwipeToStartClickInteractor(cameraSetupNavigatorProvider.get(), cameraSetupReporterProvider.get());
  }

  public static SwipeToStartClickInteractor_Factory create(
      Provider<CameraSetupNavigator> cameraSetupNavigatorProvider,
      Provider<CameraSetupReporter> cameraSetupReporterProvider) {
    return new SwipeToStartClickInteractor_Factory(cameraSetupNavigatorProvider, cameraSetupReporterProvider);
  }
}
