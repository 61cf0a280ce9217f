package com.solrolor.bonbon.location.usecase;

import com.solrolor.bonbon.location.navigator.LocationNavigator;
import com.solrolor.bonbon.location.settings.LocationSettings;
import com.solrolor.bonbon.location.ui.LocationDialogFragment;
import com.solrolor.bonbon.permission.PermissionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnableLocationPermissionUseCase_Factory implements Factory<EnableLocationPermissionUseCase> {
  private final Provider<LocationDialogFragment> locationDialogFragmentProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<LocationNavigator> locationNavigatorProvider;

  private final Provider<LocationSettings> locationSettingsProvider;

  public EnableLocationPermissionUseCase_Factory(
      Provider<LocationDialogFragment> locationDialogFragmentProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<LocationNavigator> locationNavigatorProvider,
      Provider<LocationSettings> locationSettingsProvider) {
    this.locationDialogFragmentProvider = locationDialogFragmentProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.locationNavigatorProvider = locationNavigatorProvider;
    this.locationSettingsProvider = locationSettingsProvider;
  }

  @Override
  public EnableLocationPermissionUseCase get() {
    // Arguments resolve in declared order: fragment, permission manager, navigator, then settings.
    // A new use case is constructed on every get. Adding a dependency means adding a field, a
    // constructor parameter and a create parameter in the same position, and passing its
    // provider's result here.
    return new EnableLocationPermissionUseCase(locationDialogFragmentProvider.get(), permissionManagerProvider.get(), locationNavigatorProvider.get(), locationSettingsProvider.get());
  }

  public static EnableLocationPermissionUseCase_Factory create(
      Provider<LocationDialogFragment> locationDialogFragmentProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<LocationNavigator> locationNavigatorProvider,
      Provider<LocationSettings> locationSettingsProvider) {
    return new EnableLocationPermissionUseCase_Factory(locationDialogFragmentProvider, permissionManagerProvider, locationNavigatorProvider, locationSettingsProvider);
  }
}
