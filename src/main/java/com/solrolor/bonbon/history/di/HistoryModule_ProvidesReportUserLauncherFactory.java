/*
 * Provides the ReportUserLauncher from HistoryModule.providesReportUserLauncher, calling the
 * module on each get. It is the same type HistoryNavigator_Factory takes a provider of.
 */
package com.solrolor.bonbon.history.di;

import com.solrolor.bonbon.reportuser.ReportUserLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistoryModule_ProvidesReportUserLauncherFactory implements Factory<ReportUserLauncher> {
  private final HistoryModule module;

  public HistoryModule_ProvidesReportUserLauncherFactory(HistoryModule module) {
    this.module = module;
  }

  @Override
  public ReportUserLauncher get() {
    ReportUserLauncher provided = module.providesReportUserLauncher();
    // A null result throws at once with this message, so a missing launcher surfaces at injection
    // rather than later.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static HistoryModule_ProvidesReportUserLauncherFactory create(HistoryModule module) {
    return new HistoryModule_ProvidesReportUserLauncherFactory(module);
  }
}
