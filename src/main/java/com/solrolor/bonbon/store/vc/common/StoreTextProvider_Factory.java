/*
 * Supplies StoreTextProvider instances, each built around the Android Context that the held
 * provider returns at request time.
 */
package com.solrolor.bonbon.store.vc.common;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreTextProvider_Factory implements Factory<StoreTextProvider> {
  private final Provider<Context> contextProvider;

  public StoreTextProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StoreTextProvider get() {
    // Each get call creates a new StoreTextProvider, and the factory itself keeps no instance.
    return new StoreTextProvider(contextProvider.get());
  }

  public static StoreTextProvider_Factory create(Provider<Context> contextProvider) {
    return new StoreTextProvider_Factory(contextProvider);
  }
}
