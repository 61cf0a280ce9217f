/*
 * Builds a MetricsReporter by resolving six dependencies (Application, GAManager, ProfileManager,
 * BusProvider, ConfigManager and AppflyerReporter) and passing them to
 * SolrolorModule.provideMetricsReporter. The constructor and create just keep the module and the
 * providers. Each get resolves every provider again, calls the module once and refuses a null
 * result, and nothing is kept between calls.
 */
package com.solrolor.bonbon;

import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bus.BusProvider;
import com.solrolor.report.AppflyerReporter;
import com.solrolor.report.GAManager;
import com.solrolor.report.MetricsReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SolrolorModule_ProvideMetricsReporterFactory implements Factory<MetricsReporter> {
  private final SolrolorModule module;

  /**
   * Application is used unqualified and with no import, so it resolves to a type named Application
   * visible from this package.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<GAManager> gaManagerProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<BusProvider> busProvider;

  private final Provider<ConfigManager> configManagerProvider;

  /**
   * Last of the six providers; get reads them in declaration order, which lines up with the
   * parameter order of provideMetricsReporter.
   */
  private final Provider<AppflyerReporter> appflyerReporterProvider;

  public SolrolorModule_ProvideMetricsReporterFactory(SolrolorModule module,
      Provider<Application> applicationProvider, Provider<GAManager> gaManagerProvider,
      Provider<ProfileManager> profileManagerProvider, Provider<BusProvider> busProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<AppflyerReporter> appflyerReporterProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.gaManagerProvider = gaManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.busProvider = busProvider;
    this.configManagerProvider = configManagerProvider;
    this.appflyerReporterProvider = appflyerReporterProvider;
  }

  @Override
  public MetricsReporter get() {
    // Arguments resolve left to right, so Application is fetched first and AppflyerReporter last;
    // an exception from any provider leaves the later ones unasked and no MetricsReporter is
    // built.
    MetricsReporter provided = module.provideMetricsReporter(applicationProvider.get(), gaManagerProvider.get(), profileManagerProvider.get(), busProvider.get(), configManagerProvider.get(), appflyerReporterProvider.get());
    // A null from the module becomes a NullPointerException carrying a fixed message, so get never
    // hands back null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static route to the same object as the constructor, taking the arguments in the same order;
   * swapping two providers of different types fails to compile.
   */
  public static SolrolorModule_ProvideMetricsReporterFactory create(SolrolorModule module,
      Provider<Application> applicationProvider, Provider<GAManager> gaManagerProvider,
      Provider<ProfileManager> profileManagerProvider, Provider<BusProvider> busProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<AppflyerReporter> appflyerReporterProvider) {
    return new SolrolorModule_ProvideMetricsReporterFactory(module, applicationProvider, gaManagerProvider, profileManagerProvider, busProvider, configManagerProvider, appflyerReporterProvider);
  }
}
