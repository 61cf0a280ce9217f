package com.solrolor.bonbon.location.settings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationSettings_Factory implements Factory<LocationSettings> {
  private final Provider<Context> contextProvider;

  public LocationSettings_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationSettings get() {
    // No instance is kept: every get runs the constructor again with a Context requested from the
    // provider at that moment.
    return new LocationSettings(contextProvider.get());
  }

  public static LocationSettings_Factory create(Provider<Context> contextProvider) {
    return new LocationSettings_Factory(contextProvider);
  }
}
