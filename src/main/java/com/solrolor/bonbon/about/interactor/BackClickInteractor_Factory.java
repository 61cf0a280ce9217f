/*
 * Builds a BackClickInteractor on demand for Dagger: the navigator provider is stored at
 * construction, and each get() call asks that provider for a navigator and wraps it in a new
 * interactor.
 */
package com.solrolor.bonbon.about.interactor;

import com.solrolor.bonbon.about.common.AboutNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackClickInteractor_Factory implements Factory<BackClickInteractor> {
  private final Provider<AboutNavigator> aboutNavigatorProvider;

  public BackClickInteractor_Factory(Provider<AboutNavigator> aboutNavigatorProvider) {
    this.aboutNavigatorProvider = aboutNavigatorProvider;
  }

  @Override
  public BackClickInteractor get() {
    return new BackClickInteractor(aboutNavigatorProvider.get());
  }

  public static BackClickInteractor_Factory create(
      Provider<AboutNavigator> aboutNavigatorProvider) {
    return new BackClickInteractor_Factory(aboutNavigatorProvider);
  }
}
