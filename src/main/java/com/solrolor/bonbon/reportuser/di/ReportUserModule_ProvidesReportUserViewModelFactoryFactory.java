/*
 * Assembles the ReportUserViewModelFactory from three dependencies: a MetricsReporter, a
 * ReportUserUseCase and a GetReportReasonUseCase, each taken from its own provider and passed to
 * the module's providesReportUserViewModelFactory. The providers and module are fixed at
 * construction and nothing is cached, so each get call resolves all three dependencies again.
 */
package com.solrolor.bonbon.reportuser.di;

import com.solrolor.bonbon.reportuser.usecase.GetReportReasonUseCase;
import com.solrolor.bonbon.reportuser.usecase.ReportUserUseCase;
import com.solrolor.bonbon.reportuser.viewmodel.ReportUserViewModelFactory;
import com.solrolor.report.MetricsReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportUserModule_ProvidesReportUserViewModelFactoryFactory implements Factory<ReportUserViewModelFactory> {
  private final ReportUserModule module;

  private final Provider<MetricsReporter> metricsReporterProvider;

  private final Provider<ReportUserUseCase> reportUserUseCaseProvider;

  private final Provider<GetReportReasonUseCase> getReportReasonUseCaseProvider;

  public ReportUserModule_ProvidesReportUserViewModelFactoryFactory(ReportUserModule module,
      Provider<MetricsReporter> metricsReporterProvider,
      Provider<ReportUserUseCase> reportUserUseCaseProvider,
      Provider<GetReportReasonUseCase> getReportReasonUseCaseProvider) {
    this.module = module;
    this.metricsReporterProvider = metricsReporterProvider;
    this.reportUserUseCaseProvider = reportUserUseCaseProvider;
    this.getReportReasonUseCaseProvider = getReportReasonUseCaseProvider;
  }

  @Override
  public ReportUserViewModelFactory get() {
    // Java evaluates the arguments left to right, so the metrics reporter is fetched first, then
    // the report use case, then the reason use case; a provider that throws stops the later ones
    // from running.
    ReportUserViewModelFactory provided = module.providesReportUserViewModelFactory(metricsReporterProvider.get(), reportUserUseCaseProvider.get(), getReportReasonUseCaseProvider.get());
    // A null from the module ends in a NullPointerException here.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static ReportUserModule_ProvidesReportUserViewModelFactoryFactory create(
      ReportUserModule module, Provider<MetricsReporter> metricsReporterProvider,
      Provider<ReportUserUseCase> reportUserUseCaseProvider,
      Provider<GetReportReasonUseCase> getReportReasonUseCaseProvider) {
    return new ReportUserModule_ProvidesReportUserViewModelFactoryFactory(module, metricsReporterProvider, reportUserUseCaseProvider, getReportReasonUseCaseProvider);
  }
}
