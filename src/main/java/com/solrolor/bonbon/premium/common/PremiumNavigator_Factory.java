/*
 * Creates a PremiumNavigator, constructing it with a PremiumFragment obtained from the provider.
 */
package com.solrolor.bonbon.premium.common;

import com.solrolor.bonbon.premium.ui.PremiumFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumNavigator_Factory implements Factory<PremiumNavigator> {
  private final Provider<PremiumFragment> premiumFragmentProvider;

  public PremiumNavigator_Factory(Provider<PremiumFragment> premiumFragmentProvider) {
    this.premiumFragmentProvider = premiumFragmentProvider;
  }

  @Override
  public PremiumNavigator get() {
    // The fragment is fetched at get time rather than at construction, so the provider must be
    // able to supply it when a navigator is first requested.
    return new PremiumNavigator(premiumFragmentProvider.get());
  }

  public static PremiumNavigator_Factory create(Provider<PremiumFragment> premiumFragmentProvider) {
    return new PremiumNavigator_Factory(premiumFragmentProvider);
  }
}
