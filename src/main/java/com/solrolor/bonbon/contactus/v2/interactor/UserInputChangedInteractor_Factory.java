/*
 * Supplies Dagger with UserInputChangedInteractor objects, each holding a UserInputRepository
 * fetched from the provider given to the constructor or to create.
 */
package com.solrolor.bonbon.contactus.v2.interactor;

import com.solrolor.bonbon.contactus.v2.repository.UserInputRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInputChangedInteractor_Factory implements Factory<UserInputChangedInteractor> {
  private final Provider<UserInputRepository> userInputRepositoryProvider;

  public UserInputChangedInteractor_Factory(
      Provider<UserInputRepository> userInputRepositoryProvider) {
    this.userInputRepositoryProvider = userInputRepositoryProvider;
  }

  @Override
  public UserInputChangedInteractor get() {
    // The lookup happens on every call rather than at construction, so the repository need not be
    // available until the first interactor is requested.
    return new UserInputChangedInteractor(userInputRepositoryProvider.get());
  }

  public static UserInputChangedInteractor_Factory create(
      Provider<UserInputRepository> userInputRepositoryProvider) {
    return new UserInputChangedInteractor_Factory(userInputRepositoryProvider);
  }
}
