/*
 * Obtains a ChatMetricsReporter by delegating to the ChatModule's provideChatMetricsReporter with
 * a MetricsReporter and a GAManager. It refuses to hand back null.
 */
package com.solrolor.bonbon.chat.di;

import com.solrolor.bonbon.chat.ChatMetricsReporter;
import com.solrolor.report.GAManager;
import com.solrolor.report.MetricsReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvideChatMetricsReporterFactory implements Factory<ChatMetricsReporter> {
  /**
   * The module instance whose provide method builds the reporter. It is fixed at construction.
   */
  private final ChatModule module;

  private final Provider<MetricsReporter> metricsReporterProvider;

  private final Provider<GAManager> gaManagerProvider;

  public ChatModule_ProvideChatMetricsReporterFactory(ChatModule module,
      Provider<MetricsReporter> metricsReporterProvider,
      Provider<GAManager> gaManagerProvider) {
    this.module = module;
    this.metricsReporterProvider = metricsReporterProvider;
    this.gaManagerProvider = gaManagerProvider;
  }

  @Override
  public ChatMetricsReporter get() {
    ChatMetricsReporter reporter = module.provideChatMetricsReporter(metricsReporterProvider.get(), gaManagerProvider.get());
    // A null result from the module method raises a NullPointerException with this message, so
    // callers of get() always receive a non-null reporter or an exception.
    Preconditions.checkNotNull(reporter, "Cannot return null from a non-@Nullable @Provides method");
    return reporter;
  }

  public static ChatModule_ProvideChatMetricsReporterFactory create(ChatModule module,
      Provider<MetricsReporter> metricsReporterProvider,
      Provider<GAManager> gaManagerProvider) {
    return new ChatModule_ProvideChatMetricsReporterFactory(module, metricsReporterProvider, gaManagerProvider);
  }
}
