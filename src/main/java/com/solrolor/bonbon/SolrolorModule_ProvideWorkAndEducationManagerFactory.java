/*
 * Supplies a WorkAndEducationManager by passing a BusProvider, taken from its provider, to
 * SolrolorModule.provideWorkAndEducationManager, and it does this again on every call to get.
 */
package com.solrolor.bonbon;

import com.solrolor.bonbon.data.managers.WorkAndEducationManager;
import com.solrolor.bus.BusProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SolrolorModule_ProvideWorkAndEducationManagerFactory implements Factory<WorkAndEducationManager> {
  private final SolrolorModule module;

  private final Provider<BusProvider> busProvider;

  public SolrolorModule_ProvideWorkAndEducationManagerFactory(SolrolorModule module,
      Provider<BusProvider> busProvider) {
    this.module = module;
    this.busProvider = busProvider;
  }

  @Override
  public WorkAndEducationManager get() {
    // The BusProvider is resolved on each call, so a provider that hands out new objects gives
    // each manager a separate one.
    WorkAndEducationManager provided = module.provideWorkAndEducationManager(busProvider.get());
    // The module method is treated as non-null, so a null result throws here and is never
    // returned.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static SolrolorModule_ProvideWorkAndEducationManagerFactory create(SolrolorModule module,
      Provider<BusProvider> busProvider) {
    return new SolrolorModule_ProvideWorkAndEducationManagerFactory(module, busProvider);
  }
}
