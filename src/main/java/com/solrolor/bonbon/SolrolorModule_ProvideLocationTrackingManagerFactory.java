/*
 * Supplies a LocationTrackingManager by passing a GAManager and a BusProvider, taken from their
 * providers, to SolrolorModule.provideLocationTrackingManager. It holds no cached instance, so
 * every get calls the module again.
 */
package com.solrolor.bonbon;

import com.solrolor.bonbon.data.managers.LocationTrackingManager;
import com.solrolor.bus.BusProvider;
import com.solrolor.report.GAManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SolrolorModule_ProvideLocationTrackingManagerFactory implements Factory<LocationTrackingManager> {
  private final SolrolorModule module;

  private final Provider<GAManager> gaManagerProvider;

  private final Provider<BusProvider> busProvider;

  public SolrolorModule_ProvideLocationTrackingManagerFactory(SolrolorModule module,
      Provider<GAManager> gaManagerProvider, Provider<BusProvider> busProvider) {
    this.module = module;
    this.gaManagerProvider = gaManagerProvider;
    this.busProvider = busProvider;
  }

  @Override
  public LocationTrackingManager get() {
    // GAManager is resolved before BusProvider because arguments are evaluated left to right; if
    // the first provider throws, the second is never asked.
    LocationTrackingManager provided = module.provideLocationTrackingManager(gaManagerProvider.get(), busProvider.get());
    // The module must return non-null; a null result is turned into a NullPointerException instead
    // of being passed on.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static SolrolorModule_ProvideLocationTrackingManagerFactory create(SolrolorModule module,
      Provider<GAManager> gaManagerProvider, Provider<BusProvider> busProvider) {
    return new SolrolorModule_ProvideLocationTrackingManagerFactory(module, gaManagerProvider, busProvider);
  }
}
