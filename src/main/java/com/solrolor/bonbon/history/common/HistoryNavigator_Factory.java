/*
 * Builds a HistoryNavigator from two providers, one for the HistoryFragment and one for the
 * ReportUserLauncher. Both are resolved on each get call and passed to the navigator in that
 * order.
 */
package com.solrolor.bonbon.history.common;

import com.solrolor.bonbon.history.ui.HistoryFragment;
import com.solrolor.bonbon.reportuser.ReportUserLauncher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryNavigator_Factory implements Factory<HistoryNavigator> {
  private final Provider<HistoryFragment> historyFragmentProvider;

  private final Provider<ReportUserLauncher> reportUserLauncherProvider;

  public HistoryNavigator_Factory(Provider<HistoryFragment> historyFragmentProvider,
      Provider<ReportUserLauncher> reportUserLauncherProvider) {
    this.historyFragmentProvider = historyFragmentProvider;
    this.reportUserLauncherProvider = reportUserLauncherProvider;
  }

  @Override
  public HistoryNavigator get() {
    // The fragment is resolved before the launcher. Each call returns a new navigator tied to
    // whatever fragment the provider yields at that moment.
    return new HistoryNavigator(historyFragmentProvider.get(), reportUserLauncherProvider.get());
  }

  public static HistoryNavigator_Factory create(
      Provider<HistoryFragment> historyFragmentProvider,
      Provider<ReportUserLauncher> reportUserLauncherProvider) {
    return new HistoryNavigator_Factory(historyFragmentProvider, reportUserLauncherProvider);
  }
}
