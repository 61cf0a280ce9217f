/*
 * Supplies a TermsOfServiceClickInteractor that is constructed with the LoginNavigator from its
 * provider.
 */
package com.solrolor.bonbon.login.interactor;

import com.solrolor.bonbon.login.common.LoginNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TermsOfServiceClickInteractor_Factory implements Factory<TermsOfServiceClickInteractor> {
  private final Provider<LoginNavigator> loginNavigatorProvider;

  public TermsOfServiceClickInteractor_Factory(Provider<LoginNavigator> loginNavigatorProvider) {
    this.loginNavigatorProvider = loginNavigatorProvider;
  }

  @Override
  public TermsOfServiceClickInteractor get() {
    // Each call builds a new interactor. The navigator is not held by this factory and is
    // requested from the provider at construction time.
    return new TermsOfServiceClickInteractor(loginNavigatorProvider.get());
  }

  public static TermsOfServiceClickInteractor_Factory create(
      Provider<LoginNavigator> loginNavigatorProvider) {
    return new TermsOfServiceClickInteractor_Factory(loginNavigatorProvider);
  }
}
