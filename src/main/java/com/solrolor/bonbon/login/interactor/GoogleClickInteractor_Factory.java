/*
 * Supplies a GoogleClickInteractor that is built around the LoginNavigator its provider returns.
 */
package com.solrolor.bonbon.login.interactor;

import com.solrolor.bonbon.login.common.LoginNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleClickInteractor_Factory implements Factory<GoogleClickInteractor> {
  private final Provider<LoginNavigator> loginNavigatorProvider;

  public GoogleClickInteractor_Factory(Provider<LoginNavigator> loginNavigatorProvider) {
    this.loginNavigatorProvider = loginNavigatorProvider;
  }

  @Override
  public GoogleClickInteractor get() {
    // A fresh interactor is constructed per call. The navigator is fetched anew each time, so its
    // lifetime follows the provider's binding, not this factory.
    return new GoogleClickInteractor(loginNavigatorProvider.get());
  }

  public static GoogleClickInteractor_Factory create(
      Provider<LoginNavigator> loginNavigatorProvider) {
    return new GoogleClickInteractor_Factory(loginNavigatorProvider);
  }
}
