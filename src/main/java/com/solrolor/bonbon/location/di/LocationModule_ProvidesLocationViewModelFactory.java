package com.solrolor.bonbon.location.di;

import com.solrolor.bonbon.location.viewmodel.LocationViewModel;
import com.solrolor.bonbon.location.viewmodel.LocationViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvidesLocationViewModelFactory implements Factory<LocationViewModel> {
  private final LocationModule module;

  private final Provider<LocationViewModelFactory> locationViewModelFactoryProvider;

  public LocationModule_ProvidesLocationViewModelFactory(
      LocationModule module,
      Provider<LocationViewModelFactory> locationViewModelFactoryProvider) {
    this.module = module;
    this.locationViewModelFactoryProvider = locationViewModelFactoryProvider;
  }

  @Override
  public LocationViewModel get() {
    // The inner provider call runs before the module method, so a failure resolving the factory
    // surfaces here first; a null view model throws NullPointerException.
    return Preconditions.checkNotNull(
        module.providesLocationViewModel(locationViewModelFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LocationModule_ProvidesLocationViewModelFactory create(
      LocationModule module,
      Provider<LocationViewModelFactory> locationViewModelFactoryProvider) {
    return new LocationModule_ProvidesLocationViewModelFactory(module, locationViewModelFactoryProvider);
  }
}
