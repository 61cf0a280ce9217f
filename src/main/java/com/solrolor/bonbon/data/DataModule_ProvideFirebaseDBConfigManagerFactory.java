/*
 * Produces FirebaseDBConfigManager for Dagger: get() resolves the Application, a bus provider,
 * ProfileManager and the AppflyerReporter, then passes them to
 * DataModule.provideFirebaseDBConfigManager. Because ProfileManager is one of the inputs,
 * obtaining this manager also draws on ProfileManager's provider and, through it, on
 * ConfigManager.
 */
package com.solrolor.bonbon.data;

import com.solrolor.bonbon.Application;
import com.solrolor.bonbon.data.managers.FirebaseDBConfigManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bus.BusProvider;
import com.solrolor.report.AppflyerReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideFirebaseDBConfigManagerFactory implements Factory<FirebaseDBConfigManager> {
  private final DataModule module;

  /**
   * This is typed as Application rather than Context, so it draws on the component's Application
   * binding.
   */
  private final Provider<Application> contextProvider;

  private final Provider<BusProvider> busProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<AppflyerReporter> appflyerReporterProvider;

  public DataModule_ProvideFirebaseDBConfigManagerFactory(DataModule module,
      Provider<Application> contextProvider, Provider<BusProvider> busProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<AppflyerReporter> appflyerReporterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.busProvider = busProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.appflyerReporterProvider = appflyerReporterProvider;
  }

  @Override
  public FirebaseDBConfigManager get() {
    // All four providers are consulted in order on every call and the result is not stored here; a
    // null return from the module method throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideFirebaseDBConfigManager(contextProvider.get(), busProvider.get(), profileManagerProvider.get(), appflyerReporterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataModule_ProvideFirebaseDBConfigManagerFactory create(DataModule module,
      Provider<Application> contextProvider, Provider<BusProvider> busProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<AppflyerReporter> appflyerReporterProvider) {
    return new DataModule_ProvideFirebaseDBConfigManagerFactory(module, contextProvider, busProvider, profileManagerProvider, appflyerReporterProvider);
  }
}
