/*
 * Creates a PremiumViewStateMapper from a PremiumTextProvider. It is the middle link of the chain
 * seen in these constructors: text provider, then mapper, then reducer.
 */
package com.solrolor.bonbon.premium.common;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumViewStateMapper_Factory implements Factory<PremiumViewStateMapper> {
  /**
   * Despite its name, this field holds a provider of PremiumTextProvider, not the text provider
   * itself.
   */
  private final Provider<PremiumTextProvider> premiumTextProvider;

  public PremiumViewStateMapper_Factory(Provider<PremiumTextProvider> premiumTextProvider) {
    this.premiumTextProvider = premiumTextProvider;
  }

  @Override
  public PremiumViewStateMapper get() {
    return new PremiumViewStateMapper(premiumTextProvider.get());
  }

  public static PremiumViewStateMapper_Factory create(
      Provider<PremiumTextProvider> premiumTextProvider) {
    return new PremiumViewStateMapper_Factory(premiumTextProvider);
  }
}
