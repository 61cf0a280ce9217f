/*
 * Returns the ReportUserDialogFragment that the module's providesReportUserDialogFragment gives,
 * asking the module anew on each get. Whether the same fragment comes back each time depends on
 * the module.
 */
package com.solrolor.bonbon.reportuser.vc.di;

import com.solrolor.bonbon.reportuser.vc.ui.ReportUserDialogFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportUserModule_ProvidesReportUserDialogFragmentFactory implements Factory<ReportUserDialogFragment> {
  private final ReportUserModule module;

  public ReportUserModule_ProvidesReportUserDialogFragmentFactory(ReportUserModule module) {
    this.module = module;
  }

  @Override
  public ReportUserDialogFragment get() {
    ReportUserDialogFragment provided = module.providesReportUserDialogFragment();
    // A null fragment from the module throws a NullPointerException here.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static ReportUserModule_ProvidesReportUserDialogFragmentFactory create(
      ReportUserModule module) {
    return new ReportUserModule_ProvidesReportUserDialogFragmentFactory(module);
  }
}
