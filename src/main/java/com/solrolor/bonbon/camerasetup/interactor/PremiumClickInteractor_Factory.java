/*
 * Builds PremiumClickInteractor objects under Dagger's Factory contract from two providers, a
 * SubscriptionManager and a CameraSetupNavigator. Neither provider is called until get() runs.
 */
package com.solrolor.bonbon.camerasetup.interactor;

import com.solrolor.bonbon.camerasetup.common.CameraSetupNavigator;
import com.solrolor.bonbon.data.managers.SubscriptionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumClickInteractor_Factory implements Factory<PremiumClickInteractor> {
  /**
   * Neither provider is checked when stored. A null one only fails once get() calls it.
   */
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<CameraSetupNavigator> cameraSetupNavigatorProvider;

  public PremiumClickInteractor_Factory(Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CameraSetupNavigator> cameraSetupNavigatorProvider) {
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.cameraSetupNavigatorProvider = cameraSetupNavigatorProvider;
  }

  @Override
  public PremiumClickInteractor get() {
    // The subscription manager is resolved before the navigator, and both are passed in the order
    // the constructor declares them. Every call builds a new interactor.
    return new PremiumClickInteractor(subscriptionManagerProvider.get(), cameraSetupNavigatorProvider.get());
  }

  /**
   * Same as the constructor, with arguments in the same order.
   */
  public static PremiumClickInteractor_Factory create(
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CameraSetupNavigator> cameraSetupNavigatorProvider) {
    return new PremiumClickInteractor_Factory(subscriptionManagerProvider, cameraSetupNavigatorProvider);
  }
}
