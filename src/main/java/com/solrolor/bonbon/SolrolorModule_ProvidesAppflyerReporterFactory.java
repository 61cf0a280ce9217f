/*
 * Supplies an AppflyerReporter by passing the ProfileManager from its provider to
 * SolrolorModule.providesAppflyerReporter, and it keeps no result between calls.
 */
package com.solrolor.bonbon;

import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.report.AppflyerReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SolrolorModule_ProvidesAppflyerReporterFactory implements Factory<AppflyerReporter> {
  private final SolrolorModule module;

  private final Provider<ProfileManager> profileManagerProvider;

  public SolrolorModule_ProvidesAppflyerReporterFactory(SolrolorModule module,
      Provider<ProfileManager> profileManagerProvider) {
    this.module = module;
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public AppflyerReporter get() {
    // The ProfileManager is fetched anew for each call, and the module then builds or returns the
    // reporter.
    AppflyerReporter provided = module.providesAppflyerReporter(profileManagerProvider.get());
    // A null from the module becomes a NullPointerException, so get either returns a reporter or
    // throws.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static SolrolorModule_ProvidesAppflyerReporterFactory create(SolrolorModule module,
      Provider<ProfileManager> profileManagerProvider) {
    return new SolrolorModule_ProvidesAppflyerReporterFactory(module, profileManagerProvider);
  }
}
