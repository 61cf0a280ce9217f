package com.solrolor.bonbon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory Dagger uses for the Application binding; it calls the module each time, and scoping is
 * applied by whoever wraps it.
 */
public final class SolrolorModule_ProvideApplicationFactory implements Factory<Application> {
  private final SolrolorModule module;

  public SolrolorModule_ProvideApplicationFactory(SolrolorModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    // Fails fast with a NullPointerException if the module returns null, as it does when
    // SolrolorModule was built with a null application.
    return Preconditions.checkNotNull(module.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SolrolorModule_ProvideApplicationFactory create(SolrolorModule module) {
    return new SolrolorModule_ProvideApplicationFactory(module);
  }
}
