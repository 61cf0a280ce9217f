package com.solrolor.bonbon.location.usecase;

import com.solrolor.bonbon.location.settings.LocationSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationPopupShownUseCase_Factory implements Factory<LocationPopupShownUseCase> {
  private final Provider<LocationSettings> locationSettingsProvider;

  public LocationPopupShownUseCase_Factory(Provider<LocationSettings> locationSettingsProvider) {
    this.locationSettingsProvider = locationSettingsProvider;
  }

  @Override
  public LocationPopupShownUseCase get() {
    // The settings provider is asked on each get, and a fresh use case wraps whatever it returns.
    return new LocationPopupShownUseCase(locationSettingsProvider.get());
  }

  public static LocationPopupShownUseCase_Factory create(
      Provider<LocationSettings> locationSettingsProvider) {
    return new LocationPopupShownUseCase_Factory(locationSettingsProvider);
  }
}
