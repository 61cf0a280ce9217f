/*
 * Supplies BackClickInteractor instances to Dagger by pulling a PremiumNavigator from a provider
 * and passing it to the interactor's constructor.
 */
package com.solrolor.bonbon.premium.interactor;

import com.solrolor.bonbon.premium.common.PremiumNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackClickInteractor_Factory implements Factory<BackClickInteractor> {
  private final Provider<PremiumNavigator> premiumNavigatorProvider;

  public BackClickInteractor_Factory(Provider<PremiumNavigator> premiumNavigatorProvider) {
    this.premiumNavigatorProvider = premiumNavigatorProvider;
  }

  @Override
  public BackClickInteractor get() {
    // Creates a new interactor on every call, and the navigator is fetched only here, so whether
    // calls share one navigator depends on the provider.
    return new BackClickInteractor(premiumNavigatorProvider.get());
  }

  public static BackClickInteractor_Factory create(
      Provider<PremiumNavigator> premiumNavigatorProvider) {
    return new BackClickInteractor_Factory(premiumNavigatorProvider);
  }
}
