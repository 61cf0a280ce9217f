/*
 * Produces TrackLocation objects from a CountryGeocodingManager and a LocationTrackingManager,
 * both held as providers until get() runs. Each get() resolves the geocoding manager first, then
 * the tracking manager, and constructs a new TrackLocation.
 */
package com.solrolor.bonbon.bonbon.event;

import com.solrolor.bonbon.data.managers.CountryGeocodingManager;
import com.solrolor.bonbon.data.managers.LocationTrackingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackLocation_Factory implements Factory<TrackLocation> {
  private final Provider<CountryGeocodingManager> countryGeocodingManagerProvider;

  private final Provider<LocationTrackingManager> locationTrackingManagerProvider;

  public TrackLocation_Factory(Provider<CountryGeocodingManager> countryGeocodingManagerProvider,
      Provider<LocationTrackingManager> locationTrackingManagerProvider) {
    this.countryGeocodingManagerProvider = countryGeocodingManagerProvider;
    this.locationTrackingManagerProvider = locationTrackingManagerProvider;
  }

  @Override
  public TrackLocation get() {
    // The argument order matches the constructor, with the geocoding manager first and the
    // tracking manager second. Because the types are distinct, swapping them would not compile.
    return new TrackLocation(countryGeocodingManagerProvider.get(), locationTrackingManagerProvider.get());
  }

  /**
   * Static way to obtain the factory, with the same effect as the public constructor.
   */
  public static TrackLocation_Factory create(
      Provider<CountryGeocodingManager> countryGeocodingManagerProvider,
      Provider<LocationTrackingManager> locationTrackingManagerProvider) {
    return new TrackLocation_Factory(countryGeocodingManagerProvider, locationTrackingManagerProvider);
  }
}
