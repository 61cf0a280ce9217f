/*
 * Creates a FiltersTextProvider from an Android Context that is supplied lazily. Each get()
 * fetches the Context from the stored provider and wraps it in a new text provider.
 */
package com.solrolor.bonbon.filters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FiltersTextProvider_Factory implements Factory<FiltersTextProvider> {
  private final Provider<Context> contextProvider;

  public FiltersTextProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FiltersTextProvider get() {
    // Nothing is cached here, so repeated calls produce distinct FiltersTextProvider objects.
    return new FiltersTextProvider(contextProvider.get());  }

  public static FiltersTextProvider_Factory create(Provider<Context> contextProvider) {
    return new FiltersTextProvider_Factory(contextProvider);
  }
}
