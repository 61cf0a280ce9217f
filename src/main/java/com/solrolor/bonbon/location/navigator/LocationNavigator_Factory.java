package com.solrolor.bonbon.location.navigator;

import com.solrolor.bonbon.common.Settings;
import com.solrolor.bonbon.location.ui.LocationDialogFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationNavigator_Factory implements Factory<LocationNavigator> {
  private final Provider<LocationDialogFragment> locationDialogFragmentProvider;

  private final Provider<Settings> settingsProvider;

  public LocationNavigator_Factory(
      Provider<LocationDialogFragment> locationDialogFragmentProvider,
      Provider<Settings> settingsProvider) {
    this.locationDialogFragmentProvider = locationDialogFragmentProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public LocationNavigator get() {
    // Arguments are evaluated left to right, so the fragment provider is queried before the
    // settings provider; each call yields a new navigator instance.
    return new LocationNavigator(locationDialogFragmentProvider.get(), settingsProvider.get());
  }

  public static LocationNavigator_Factory create(
      Provider<LocationDialogFragment> locationDialogFragmentProvider,
      Provider<Settings> settingsProvider) {
    return new LocationNavigator_Factory(locationDialogFragmentProvider, settingsProvider);
  }
}
