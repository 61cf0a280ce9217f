package com.solrolor.bonbon.location.mapper;

import com.solrolor.bonbon.location.provider.LocationTextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationViewStateMapper_Factory implements Factory<LocationViewStateMapper> {
  private final Provider<LocationTextProvider> locationTextProvider;

  public LocationViewStateMapper_Factory(Provider<LocationTextProvider> locationTextProvider) {
    this.locationTextProvider = locationTextProvider;
  }

  @Override
  public LocationViewStateMapper get() {
    // Each get constructs a new mapper, and the text provider is requested only at this moment, so
    // it is never resolved if no mapper is asked for.
    return new LocationViewStateMapper(locationTextProvider.get());
  }

  public static LocationViewStateMapper_Factory create(
      Provider<LocationTextProvider> locationTextProvider) {
    return new LocationViewStateMapper_Factory(locationTextProvider);
  }
}
