/*
 * Creates ReloadPoints events wired to an AccountManager, a SchedulerProvider and a
 * CompositeDisposable. The providers are kept and called only inside get(), so each event receives
 * whatever they return at that time.
 */
package com.solrolor.bonbon.camerasetup.event;

import com.solrolor.SchedulerProvider;
import com.solrolor.account.AccountManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ReloadPoints_Factory implements Factory<ReloadPoints> {
  private final Provider<AccountManager> accountManagerProvider;

  /**
   * Despite the field name, this holds a Provider of SchedulerProvider, the same type
   * CheckNeededPermissions_Factory takes.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public ReloadPoints_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public ReloadPoints get() {
    // Dependencies are resolved in argument order, and a fresh ReloadPoints is built per call. No
    // null checks are done, so a null from any provider passes straight into the ReloadPoints
    // constructor.
    return new ReloadPoints(accountManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static ReloadPoints_Factory create(Provider<AccountManager> accountManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new ReloadPoints_Factory(accountManagerProvider, schedulerProvider, disposableProvider);
  }
}
