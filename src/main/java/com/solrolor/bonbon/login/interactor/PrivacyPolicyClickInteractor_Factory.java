/*
 * Supplies a PrivacyPolicyClickInteractor that is constructed with the LoginNavigator from its
 * provider.
 */
package com.solrolor.bonbon.login.interactor;

import com.solrolor.bonbon.login.common.LoginNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacyPolicyClickInteractor_Factory implements Factory<PrivacyPolicyClickInteractor> {
  private final Provider<LoginNavigator> loginNavigatorProvider;

  public PrivacyPolicyClickInteractor_Factory(Provider<LoginNavigator> loginNavigatorProvider) {
    this.loginNavigatorProvider = loginNavigatorProvider;
  }

  @Override
  public PrivacyPolicyClickInteractor get() {
    // No instance is cached here: every call creates a new interactor and asks the provider for
    // the navigator again.
    return new PrivacyPolicyClickInteractor(loginNavigatorProvider.get());
  }

  public static PrivacyPolicyClickInteractor_Factory create(
      Provider<LoginNavigator> loginNavigatorProvider) {
    return new PrivacyPolicyClickInteractor_Factory(loginNavigatorProvider);
  }
}
