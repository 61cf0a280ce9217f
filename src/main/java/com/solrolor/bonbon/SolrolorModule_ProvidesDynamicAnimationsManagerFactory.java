/*
 * Supplies a DynamicAnimationsManager straight from
 * SolrolorModule.providesDynamicAnimationsManager, which takes no dependencies, so the module is
 * the only state kept.
 */
package com.solrolor.bonbon;

import com.solrolor.bonbon.data.managers.DynamicAnimationsManager;

import dagger.internal.Factory;

public final class SolrolorModule_ProvidesDynamicAnimationsManagerFactory implements Factory<DynamicAnimationsManager> {
  private final SolrolorModule module;

  public SolrolorModule_ProvidesDynamicAnimationsManagerFactory(SolrolorModule module) {
    this.module = module;
  }

  @Override
  public DynamicAnimationsManager get() {
    // The module is called on every get, and whether it returns the same instance each time is up
    // to the module.
    DynamicAnimationsManager provided = module.providesDynamicAnimationsManager();
    // A null from the module is reported as a NullPointerException rather than being returned.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static SolrolorModule_ProvidesDynamicAnimationsManagerFactory create(SolrolorModule module) {
    return new SolrolorModule_ProvidesDynamicAnimationsManagerFactory(module);
  }
}
