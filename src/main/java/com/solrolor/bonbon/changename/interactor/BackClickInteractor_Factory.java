/*
 * Builds a BackClickInteractor on demand by passing it the ChangeNameNavigator that the stored
 * provider yields at that moment.
 */
package com.solrolor.bonbon.changename.interactor;

import com.solrolor.bonbon.changename.common.ChangeNameNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackClickInteractor_Factory implements Factory<BackClickInteractor> {
  private final Provider<ChangeNameNavigator> changeNameNavigatorProvider;

  public BackClickInteractor_Factory(Provider<ChangeNameNavigator> changeNameNavigatorProvider) {
    this.changeNameNavigatorProvider = changeNameNavigatorProvider;
  }

  @Override
  public BackClickInteractor get() {
    // Each call asks the provider again and constructs a new interactor, so this factory never
    // caches or shares instances itself.
    return new BackClickInteractor(changeNameNavigatorProvider.get());
  }

  public static BackClickInteractor_Factory create(
      Provider<ChangeNameNavigator> changeNameNavigatorProvider) {
    return new BackClickInteractor_Factory(changeNameNavigatorProvider);
  }
}
