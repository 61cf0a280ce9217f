/*
 * Supplies SignOutClickInteractor instances for Dagger by wiring together a LogoutUseCase, a
 * MoreNavigator and a SchedulerProvider. The three providers are stored as given and resolved
 * together inside get, so each interactor receives the instances its providers return at that
 * moment.
 */
package com.solrolor.bonbon.more.interactor;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.common.usecase.LogoutUseCase;
import com.solrolor.bonbon.more.common.MoreNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignOutClickInteractor_Factory implements Factory<SignOutClickInteractor> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<MoreNavigator> moreNavigatorProvider;

  /**
   * This is a Provider of SchedulerProvider, and get on it returns the scheduler source itself.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public SignOutClickInteractor_Factory(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<MoreNavigator> moreNavigatorProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.moreNavigatorProvider = moreNavigatorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SignOutClickInteractor get() {
    // There is no caching: every call constructs a new interactor with freshly resolved
    // dependencies.
    return new SignOutClickInteractor(logoutUseCaseProvider.get(), moreNavigatorProvider.get(), schedulerProvider.get());
  }

  public static SignOutClickInteractor_Factory create(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<MoreNavigator> moreNavigatorProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new SignOutClickInteractor_Factory(logoutUseCaseProvider, moreNavigatorProvider, schedulerProvider);
  }
}
