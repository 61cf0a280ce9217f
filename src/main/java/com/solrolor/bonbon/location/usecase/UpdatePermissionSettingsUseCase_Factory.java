package com.solrolor.bonbon.location.usecase;

import com.solrolor.bonbon.location.navigator.LocationNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePermissionSettingsUseCase_Factory implements Factory<UpdatePermissionSettingsUseCase> {
  private final Provider<LocationNavigator> locationNavigatorProvider;

  public UpdatePermissionSettingsUseCase_Factory(
      Provider<LocationNavigator> locationNavigatorProvider) {
    this.locationNavigatorProvider = locationNavigatorProvider;
  }

  @Override
  public UpdatePermissionSettingsUseCase get() {
    // Each get constructs a new use case and requests a navigator at that moment; nothing is
    // resolved before this call.
    return new UpdatePermissionSettingsUseCase(locationNavigatorProvider.get());
  }

  public static UpdatePermissionSettingsUseCase_Factory create(
      Provider<LocationNavigator> locationNavigatorProvider) {
    return new UpdatePermissionSettingsUseCase_Factory(locationNavigatorProvider);
  }
}
