package com.solrolor.bonbon.location.provider;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationTextProvider_Factory implements Factory<LocationTextProvider> {
  private final Provider<Context> contextProvider;

  public LocationTextProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationTextProvider get() {
    // A new LocationTextProvider is created on every get, each with whatever Context the provider
    // returns at that time.
    return new LocationTextProvider(contextProvider.get());
  }

  public static LocationTextProvider_Factory create(Provider<Context> contextProvider) {
    return new LocationTextProvider_Factory(contextProvider);
  }
}
