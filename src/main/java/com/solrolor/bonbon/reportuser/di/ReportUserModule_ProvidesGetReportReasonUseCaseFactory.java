/*
 * Builds a GetReportReasonUseCase on demand for Dagger: it asks the held provider for a
 * ReportReasonProvider and hands it to the module's providesGetReportReasonUseCase. Nothing is
 * cached here, so each get call reaches both the provider and the module again.
 */
package com.solrolor.bonbon.reportuser.di;

import com.solrolor.bonbon.reportuser.ReportReasonProvider;
import com.solrolor.bonbon.reportuser.usecase.GetReportReasonUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportUserModule_ProvidesGetReportReasonUseCaseFactory implements Factory<GetReportReasonUseCase> {
  private final ReportUserModule module;

  private final Provider<ReportReasonProvider> reportReasonProvider;

  public ReportUserModule_ProvidesGetReportReasonUseCaseFactory(
      ReportUserModule module, Provider<ReportReasonProvider> reportReasonProvider) {
    this.module = module;
    this.reportReasonProvider = reportReasonProvider;
  }

  @Override
  public GetReportReasonUseCase get() {
    GetReportReasonUseCase provided = module.providesGetReportReasonUseCase(reportReasonProvider.get());
    // If the module returns null, this throws a NullPointerException instead of returning it.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Static entry point that just wraps the arguments in a new factory.
   */
  public static ReportUserModule_ProvidesGetReportReasonUseCaseFactory create(
      ReportUserModule module, Provider<ReportReasonProvider> reportReasonProvider) {
    return new ReportUserModule_ProvidesGetReportReasonUseCaseFactory(module, reportReasonProvider);
  }
}
