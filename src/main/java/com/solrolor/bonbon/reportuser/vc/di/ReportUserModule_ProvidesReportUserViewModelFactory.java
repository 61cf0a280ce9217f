/*
 * Produces a ReportUserViewModel by fetching a ReportUserViewModelFactory from the held provider
 * and passing it to the module's providesReportUserViewModel. The factory type here comes from the
 * vc.viewmodel package, not the one built by the di package's similarly named factory, so the two
 * bindings are separate.
 */
package com.solrolor.bonbon.reportuser.vc.di;

import com.solrolor.bonbon.reportuser.vc.viewmodel.ReportUserViewModel;
import com.solrolor.bonbon.reportuser.vc.viewmodel.ReportUserViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportUserModule_ProvidesReportUserViewModelFactory implements Factory<ReportUserViewModel> {
  private final ReportUserModule module;

  private final Provider<ReportUserViewModelFactory> reportUserViewModelFactoryProvider;

  public ReportUserModule_ProvidesReportUserViewModelFactory(ReportUserModule module,
      Provider<ReportUserViewModelFactory> reportUserViewModelFactoryProvider) {
    this.module = module;
    this.reportUserViewModelFactoryProvider = reportUserViewModelFactoryProvider;
  }

  @Override
  public ReportUserViewModel get() {
    ReportUserViewModel provided = module.providesReportUserViewModel(reportUserViewModelFactoryProvider.get());
    // A null view model from the module throws a NullPointerException instead of being returned.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static ReportUserModule_ProvidesReportUserViewModelFactory create(ReportUserModule module,
      Provider<ReportUserViewModelFactory> reportUserViewModelFactoryProvider) {
    return new ReportUserModule_ProvidesReportUserViewModelFactory(module, reportUserViewModelFactoryProvider);
  }
}
