package com.solrolor.bonbon.location.reducer;

import com.solrolor.bonbon.location.settings.LocationSettings;
import com.solrolor.bonbon.location.ui.LocationDialogFragment;
import com.solrolor.bonbon.permission.PermissionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationStateReducer_Factory implements Factory<LocationStateReducer> {
  private final Provider<LocationDialogFragment> locationDialogFragmentProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<LocationSettings> locationSettingsProvider;

  public LocationStateReducer_Factory(
      Provider<LocationDialogFragment> locationDialogFragmentProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<LocationSettings> locationSettingsProvider) {
    this.locationDialogFragmentProvider = locationDialogFragmentProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.locationSettingsProvider = locationSettingsProvider;
  }

  @Override
  public LocationStateReducer get() {
    // Java evaluates the arguments left to right, so the fragment is fetched first, then the
    // permission manager, then the settings; each get returns a new reducer.
    return new LocationStateReducer(locationDialogFragmentProvider.get(), permissionManagerProvider.get(), locationSettingsProvider.get());
  }

  public static LocationStateReducer_Factory create(
      Provider<LocationDialogFragment> locationDialogFragmentProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<LocationSettings> locationSettingsProvider) {
    return new LocationStateReducer_Factory(locationDialogFragmentProvider, permissionManagerProvider, locationSettingsProvider);
  }
}
