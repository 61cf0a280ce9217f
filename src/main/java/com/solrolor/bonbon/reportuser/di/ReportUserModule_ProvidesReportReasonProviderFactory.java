/*
 * Supplies a ReportReasonProvider by taking a Context from the held provider and passing it to the
 * module's providesReportReasonProvider. No result is kept, so each get call fetches the Context
 * and calls the module again.
 */
package com.solrolor.bonbon.reportuser.di;

import android.content.Context;

import com.solrolor.bonbon.reportuser.ReportReasonProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportUserModule_ProvidesReportReasonProviderFactory implements Factory<ReportReasonProvider> {
  private final ReportUserModule module;

  private final Provider<Context> contextProvider;

  public ReportUserModule_ProvidesReportReasonProviderFactory(
      ReportUserModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReportReasonProvider get() {
    ReportReasonProvider provided = module.providesReportReasonProvider(contextProvider.get());
    // Throws a NullPointerException if the module returns null, so callers never receive a null
    // provider.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static ReportUserModule_ProvidesReportReasonProviderFactory create(
      ReportUserModule module, Provider<Context> contextProvider) {
    return new ReportUserModule_ProvidesReportReasonProviderFactory(module, contextProvider);
  }
}
