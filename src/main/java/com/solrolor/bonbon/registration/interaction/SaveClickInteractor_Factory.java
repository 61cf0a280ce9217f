/*
 * Builds SaveClickInteractor objects for Dagger, the interactor with the widest set of
 * dependencies in the registration flow. It takes the profile manager, the Thrift connector, the
 * registration state repository, the navigator, a scheduler source and the metrics reporter. The
 * constructor or create() stores all six providers. Each get() call resolves them in declaration
 * order and passes the results to a new interactor.
 */
package com.solrolor.bonbon.registration.interaction;

import com.solrolor.SchedulerProvider;
import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.registration.common.RegistrationNavigator;
import com.solrolor.bonbon.registration.common.RegistrationStateRepository;
import com.solrolor.report.MetricsReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveClickInteractor_Factory implements Factory<SaveClickInteractor> {
  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<ThriftConnector> thriftConnectorProvider;

  private final Provider<RegistrationStateRepository> registrationStateRepositoryProvider;

  private final Provider<RegistrationNavigator> registrationNavigatorProvider;

  /**
   * Despite the name, this field holds a Provider of SchedulerProvider, so get() first unwraps it
   * to obtain the SchedulerProvider the interactor receives.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<MetricsReporter> metricsReporterProvider;

  public SaveClickInteractor_Factory(Provider<ProfileManager> profileManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider,
      Provider<RegistrationStateRepository> registrationStateRepositoryProvider,
      Provider<RegistrationNavigator> registrationNavigatorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<MetricsReporter> metricsReporterProvider) {
    this.profileManagerProvider = profileManagerProvider;
    this.thriftConnectorProvider = thriftConnectorProvider;
    this.registrationStateRepositoryProvider = registrationStateRepositoryProvider;
    this.registrationNavigatorProvider = registrationNavigatorProvider;
    this.schedulerProvider = schedulerProvider;
    this.metricsReporterProvider = metricsReporterProvider;
  }

  @Override
  public SaveClickInteractor get() {
    // The six arguments must stay in the interactor constructor's parameter order. They all have
    // distinct types, so a reordering shows up as a compile error rather than a silent miswiring.
    // The providers are resolved left to right on every call, so one that throws stops
    // construction before the later providers are touched.
    return new SaveClickInteractor(profileManagerProvider.get(), thriftConnectorProvider.get(), registrationStateRepositoryProvider.get(), registrationNavigatorProvider.get(), schedulerProvider.get(), metricsReporterProvider.get());
  }

  /**
   * Takes its parameters in the same order as the constructor and only forwards them, so callers
   * can use either form interchangeably.
   */
  public static SaveClickInteractor_Factory create(Provider<ProfileManager> profileManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider,
      Provider<RegistrationStateRepository> registrationStateRepositoryProvider,
      Provider<RegistrationNavigator> registrationNavigatorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<MetricsReporter> metricsReporterProvider) {
    return new SaveClickInteractor_Factory(profileManagerProvider, thriftConnectorProvider, registrationStateRepositoryProvider, registrationNavigatorProvider, schedulerProvider, metricsReporterProvider);
  }
}
