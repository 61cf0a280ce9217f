/*
 * Builds CancelClickInteractor objects under Dagger's Factory contract. The navigator provider is
 * kept at construction and is only asked for a navigator when get() runs.
 */
package com.solrolor.bonbon.reportuser.vc.interactor;

import com.solrolor.bonbon.reportuser.vc.common.ReportUserNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelClickInteractor_Factory implements Factory<CancelClickInteractor> {
  private final Provider<ReportUserNavigator> reportUserNavigatorProvider;

  public CancelClickInteractor_Factory(Provider<ReportUserNavigator> reportUserNavigatorProvider) {
    this.reportUserNavigatorProvider = reportUserNavigatorProvider;
  }

  /**
   * Each call constructs a fresh interactor and queries the provider again, so whether navigators
   * are shared is decided by that provider.
   */
  @Override
  public CancelClickInteractor get() {
    return new CancelClickInteractor(reportUserNavigatorProvider.get());
  }

  public static CancelClickInteractor_Factory create(
      Provider<ReportUserNavigator> reportUserNavigatorProvider) {
    return new CancelClickInteractor_Factory(reportUserNavigatorProvider);
  }
}
