/*
 * Builds a DeeplinkProcessor for Dagger by forwarding five dependencies to
 * UserModule.providesDeeplinkProcessor. The constructor only stores the module and the
 * ProfileManager, ThriftConnector, MatchListManager, MetricsReporter and SchedulerProvider
 * providers. The work happens in get(), which queries the providers in that order and then calls
 * the module. Each get() call invokes the module method again, because the factory keeps no
 * result.
 */
package com.solrolor.bonbon.data;

import com.solrolor.SchedulerProvider;
import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.data.managers.MatchListManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.deeplink.DeeplinkProcessor;
import com.solrolor.report.MetricsReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvidesDeeplinkProcessorFactory implements Factory<DeeplinkProcessor> {
  private final UserModule module;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<ThriftConnector> thriftConnectorProvider;

  private final Provider<MatchListManager> matchListManagerProvider;

  private final Provider<MetricsReporter> metricsReporterProvider;

  /**
   * Supplies the SchedulerProvider passed as the last argument of providesDeeplinkProcessor.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public UserModule_ProvidesDeeplinkProcessorFactory(UserModule module,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider,
      Provider<MatchListManager> matchListManagerProvider,
      Provider<MetricsReporter> metricsReporterProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.profileManagerProvider = profileManagerProvider;
    this.thriftConnectorProvider = thriftConnectorProvider;
    this.matchListManagerProvider = matchListManagerProvider;
    this.metricsReporterProvider = metricsReporterProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DeeplinkProcessor get() {
    // If a provider throws, the exception propagates before the module is called; a null from
    // providesDeeplinkProcessor fails here with a NullPointerException instead of reaching the
    // caller.
    return Preconditions.checkNotNull(module.providesDeeplinkProcessor(profileManagerProvider.get(), thriftConnectorProvider.get(), matchListManagerProvider.get(), metricsReporterProvider.get(), schedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator that takes the same six arguments as the constructor, in the same order, and
   * simply calls it.
   */
  public static UserModule_ProvidesDeeplinkProcessorFactory create(UserModule module,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider,
      Provider<MatchListManager> matchListManagerProvider,
      Provider<MetricsReporter> metricsReporterProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new UserModule_ProvidesDeeplinkProcessorFactory(module, profileManagerProvider, thriftConnectorProvider, matchListManagerProvider, metricsReporterProvider, schedulerProvider);
  }
}
