/*
 * Supplies a BusProvider straight from SolrolorModule.providesBusProvider, which takes no
 * dependencies, so only the module is stored.
 */
package com.solrolor.bonbon;

import com.solrolor.bus.BusProvider;

import dagger.internal.Factory;

public final class SolrolorModule_ProvidesBusProviderFactory implements Factory<BusProvider> {
  private final SolrolorModule module;

  public SolrolorModule_ProvidesBusProviderFactory(SolrolorModule module) {
    this.module = module;
  }

  @Override
  public BusProvider get() {
    // Each get calls the module again, and nothing is cached in this class.
    BusProvider provided = module.providesBusProvider();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static SolrolorModule_ProvidesBusProviderFactory create(SolrolorModule module) {
    return new SolrolorModule_ProvidesBusProviderFactory(module);
  }
}
