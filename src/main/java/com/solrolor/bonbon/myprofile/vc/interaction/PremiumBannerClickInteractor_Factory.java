/*
 * Supplies PremiumBannerClickInteractor instances to Dagger. A SubscriptionManager, the
 * MyProfileFragment and a MyProfileNavigator each come from a provider captured at construction,
 * and get() resolves the three in that order and wires them into a new interactor.
 */
package com.solrolor.bonbon.myprofile.vc.interaction;

import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.bonbon.myprofile.vc.common.MyProfileNavigator;
import com.solrolor.bonbon.myprofile.vc.ui.MyProfileFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumBannerClickInteractor_Factory implements Factory<PremiumBannerClickInteractor> {
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<MyProfileFragment> myProfileFragmentProvider;

  private final Provider<MyProfileNavigator> myProfileNavigatorProvider;

  public PremiumBannerClickInteractor_Factory(
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MyProfileFragment> myProfileFragmentProvider,
      Provider<MyProfileNavigator> myProfileNavigatorProvider) {
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.myProfileFragmentProvider = myProfileFragmentProvider;
    this.myProfileNavigatorProvider = myProfileNavigatorProvider;
  }

  @Override
  public PremiumBannerClickInteractor get() {
    // Resolution is lazy: a provider that throws does so only here, not when the factory is
    // constructed or create() is called.
    return new PremiumBannerClickInteractor(subscriptionManagerProvider.get(), myProfileFragmentProvider.get(), myProfileNavigatorProvider.get());
  }

  public static PremiumBannerClickInteractor_Factory create(
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MyProfileFragment> myProfileFragmentProvider,
      Provider<MyProfileNavigator> myProfileNavigatorProvider) {
    // A null argument is stored as is and surfaces as a NullPointerException on the first get().
    return new PremiumBannerClickInteractor_Factory(subscriptionManagerProvider, myProfileFragmentProvider, myProfileNavigatorProvider);
  }
}
