/*
 * Supplies PremiumViewStateReducer instances, each constructed with a PremiumViewStateMapper from
 * the provider. The mapper's own constructor takes a PremiumTextProvider, which in turn takes a
 * Context.
 */
package com.solrolor.bonbon.premium.common;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumViewStateReducer_Factory implements Factory<PremiumViewStateReducer> {
  private final Provider<PremiumViewStateMapper> premiumViewStateMapperProvider;

  public PremiumViewStateReducer_Factory(
      Provider<PremiumViewStateMapper> premiumViewStateMapperProvider) {
    this.premiumViewStateMapperProvider = premiumViewStateMapperProvider;
  }

  @Override
  public PremiumViewStateReducer get() {
    // A new reducer is made per call, and whether reducers share a mapper depends on the
    // provider's binding.
    return new PremiumViewStateReducer(premiumViewStateMapperProvider.get());
  }

  public static PremiumViewStateReducer_Factory create(
      Provider<PremiumViewStateMapper> premiumViewStateMapperProvider) {
    return new PremiumViewStateReducer_Factory(premiumViewStateMapperProvider);
  }
}
