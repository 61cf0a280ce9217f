/*
 * Dagger factory that builds a StarsTextProvider from a Context supplied by a provider, resolving
 * the context on each get() call rather than at construction.
 */
package com.solrolor.bonbon.stars.common;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StarsTextProvider_Factory implements Factory<StarsTextProvider> {
  private final Provider<Context> contextProvider;

  public StarsTextProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StarsTextProvider get() {
    return new StarsTextProvider(contextProvider.get());
  }

  public static StarsTextProvider_Factory create(Provider<Context> contextProvider) {
    return new StarsTextProvider_Factory(contextProvider);
  }
}
