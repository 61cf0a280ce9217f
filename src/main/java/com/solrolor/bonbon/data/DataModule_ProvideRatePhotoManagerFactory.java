/*
 * Builds a RatePhotoManager for Dagger from a ProfileManager and a bus provider taken from
 * providers, via DataModule.provideRatePhotoManager.
 */
package com.solrolor.bonbon.data;

import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.RatePhotoManager;
import com.solrolor.bus.BusProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideRatePhotoManagerFactory implements Factory<RatePhotoManager> {
  private final DataModule module;

  private final Provider<ProfileManager> profileManagerProvider;

  /**
   * This is a Provider<BusProvider>, unwrapped once per build in get().
   */
  private final Provider<BusProvider> busProvider;

  public DataModule_ProvideRatePhotoManagerFactory(DataModule module,
      Provider<ProfileManager> profileManagerProvider, Provider<BusProvider> busProvider) {
    this.module = module;
    this.profileManagerProvider = profileManagerProvider;
    this.busProvider = busProvider;
  }

  @Override
  public RatePhotoManager get() {
    // ProfileManager comes first and then the bus, as the module method expects; each call
    // constructs a new instance, and a null return throws NullPointerException with the message.
    return Preconditions.checkNotNull(
        module.provideRatePhotoManager(profileManagerProvider.get(), busProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataModule_ProvideRatePhotoManagerFactory create(DataModule module,
      Provider<ProfileManager> profileManagerProvider, Provider<BusProvider> busProvider) {
    // Returns a new factory that holds the given providers unresolved.
    return new DataModule_ProvideRatePhotoManagerFactory(module, profileManagerProvider, busProvider);
  }
}
