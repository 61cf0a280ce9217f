/*
 * Supplies a FacebookClickInteractor that is wired to the LoginNavigator returned by its provider.
 */
package com.solrolor.bonbon.login.interactor;

import com.solrolor.bonbon.login.common.LoginNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacebookClickInteractor_Factory implements Factory<FacebookClickInteractor> {
  private final Provider<LoginNavigator> loginNavigatorProvider;

  public FacebookClickInteractor_Factory(Provider<LoginNavigator> loginNavigatorProvider) {
    this.loginNavigatorProvider = loginNavigatorProvider;
  }

  @Override
  public FacebookClickInteractor get() {
    // The provider is called on every get(), and a new interactor is built each time. Whether
    // interactors share one navigator depends on how that provider is bound.
    return new FacebookClickInteractor(loginNavigatorProvider.get());
  }

  public static FacebookClickInteractor_Factory create(
      Provider<LoginNavigator> loginNavigatorProvider) {
    return new FacebookClickInteractor_Factory(loginNavigatorProvider);
  }
}
