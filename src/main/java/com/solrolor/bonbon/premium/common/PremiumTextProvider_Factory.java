/*
 * Creates a PremiumTextProvider from an Android Context supplied by the provider, and defers the
 * Context lookup until get is called.
 */
package com.solrolor.bonbon.premium.common;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumTextProvider_Factory implements Factory<PremiumTextProvider> {
  private final Provider<Context> contextProvider;

  public PremiumTextProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PremiumTextProvider get() {
    // Every call builds a new text provider around the Context returned at that moment.
    return new PremiumTextProvider(contextProvider.get());
  }

  public static PremiumTextProvider_Factory create(Provider<Context> contextProvider) {
    return new PremiumTextProvider_Factory(contextProvider);
  }
}
