/*
 * Builds UserInputChangedInteractor for Dagger. It keeps the UserInputRepository provider and
 * resolves it only inside get().
 */
package com.solrolor.bonbon.reportuser.vc.interactor;

import com.solrolor.bonbon.reportuser.vc.repository.UserInputRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInputChangedInteractor_Factory
    implements Factory<UserInputChangedInteractor> {
  private final Provider<UserInputRepository> userInputRepositoryProvider;

  public UserInputChangedInteractor_Factory(
      Provider<UserInputRepository> userInputRepositoryProvider) {
    this.userInputRepositoryProvider = userInputRepositoryProvider;
  }

  /**
   * Every call yields a new interactor. Whether separate interactors end up with the same
   * repository is left entirely to the provider; this class does nothing to ensure it.
   */
  @Override
  public UserInputChangedInteractor get() {
    return new UserInputChangedInteractor(userInputRepositoryProvider.get());
  }

  public static UserInputChangedInteractor_Factory create(
      Provider<UserInputRepository> userInputRepositoryProvider) {
    return new UserInputChangedInteractor_Factory(userInputRepositoryProvider);
  }
}
