/*
 * Builds InterestTextProvider objects on demand, passing each one the Android Context that the
 * stored provider returns when get() is called; create() is just a static form of the constructor.
 */
package com.solrolor.bonbon.phoenix.common;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InterestTextProvider_Factory implements Factory<InterestTextProvider> {
  private final Provider<Context> contextProvider;

  public InterestTextProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InterestTextProvider get() {
    return new InterestTextProvider(contextProvider.get());
  }

  public static InterestTextProvider_Factory create(Provider<Context> contextProvider) {
    return new InterestTextProvider_Factory(contextProvider);
  }
}
