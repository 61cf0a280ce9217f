/*
 * Turns five Providers into LocationViewModelFactory instances for Dagger. The constructor only
 * stores the providers. Each get() call pulls one value from every provider and passes them, in
 * constructor order, to the LocationViewModelFactory constructor. Whether those values are fresh
 * or shared depends on each Provider's own scope. The static create method is a shorthand for the
 * constructor.
 */
package com.solrolor.bonbon.location.viewmodel;

import com.solrolor.bonbon.location.mapper.LocationViewStateMapper;
import com.solrolor.bonbon.location.reducer.LocationStateReducer;
import com.solrolor.bonbon.location.usecase.EnableLocationPermissionUseCase;
import com.solrolor.bonbon.location.usecase.LocationPopupShownUseCase;
import com.solrolor.bonbon.location.usecase.UpdatePermissionSettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationViewModelFactory_Factory implements Factory<LocationViewModelFactory> {
  private final Provider<LocationStateReducer> locationStateReducerProvider;

  private final Provider<LocationViewStateMapper> locationViewStateMapperProvider;

  private final Provider<LocationPopupShownUseCase> locationPopupShownUseCaseProvider;

  private final Provider<EnableLocationPermissionUseCase> enableLocationPermissionUseCaseProvider;

  private final Provider<UpdatePermissionSettingsUseCase> updatePermissionSettingsUseCaseProvider;

  public LocationViewModelFactory_Factory(
      Provider<LocationStateReducer> locationStateReducerProvider,
      Provider<LocationViewStateMapper> locationViewStateMapperProvider,
      Provider<LocationPopupShownUseCase> locationPopupShownUseCaseProvider,
      Provider<EnableLocationPermissionUseCase> enableLocationPermissionUseCaseProvider,
      Provider<UpdatePermissionSettingsUseCase> updatePermissionSettingsUseCaseProvider) {
    this.locationStateReducerProvider = locationStateReducerProvider;
    this.locationViewStateMapperProvider = locationViewStateMapperProvider;
    this.locationPopupShownUseCaseProvider = locationPopupShownUseCaseProvider;
    this.enableLocationPermissionUseCaseProvider = enableLocationPermissionUseCaseProvider;
    this.updatePermissionSettingsUseCaseProvider = updatePermissionSettingsUseCaseProvider;
  }

  @Override
  public LocationViewModelFactory get() {
    // The five Provider.get() calls are evaluated left to right in argument order. A new
    // LocationViewModelFactory is built on every call and nothing here caches it, so each
    // injection point that asks for one gets its own instance.
    return new LocationViewModelFactory(locationStateReducerProvider.get(), locationViewStateMapperProvider.get(), locationPopupShownUseCaseProvider.get(), enableLocationPermissionUseCaseProvider.get(), updatePermissionSettingsUseCaseProvider.get());
  }

  /**
   * Does the same as the constructor and adds no checks. A null provider is accepted here and only
   * fails later, when get() dereferences it.
   */
  public static LocationViewModelFactory_Factory create(
      Provider<LocationStateReducer> locationStateReducerProvider,
      Provider<LocationViewStateMapper> locationViewStateMapperProvider,
      Provider<LocationPopupShownUseCase> locationPopupShownUseCaseProvider,
      Provider<EnableLocationPermissionUseCase> enableLocationPermissionUseCaseProvider,
      Provider<UpdatePermissionSettingsUseCase> updatePermissionSettingsUseCaseProvider) {
    return new LocationViewModelFactory_Factory(locationStateReducerProvider, locationViewStateMapperProvider, locationPopupShownUseCaseProvider, enableLocationPermissionUseCaseProvider, updatePermissionSettingsUseCaseProvider);
  }
}
