/*
 * Provides YourLikesTabClickInteractor objects by taking a ScreenRepository from the injected
 * provider and passing it to the interactor's constructor.
 */
package com.solrolor.bonbon.people.interaction;

import com.solrolor.bonbon.people.repository.ScreenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YourLikesTabClickInteractor_Factory implements Factory<YourLikesTabClickInteractor> {
  private final Provider<ScreenRepository> screenRepositoryProvider;

  public YourLikesTabClickInteractor_Factory(Provider<ScreenRepository> screenRepositoryProvider) {
    this.screenRepositoryProvider = screenRepositoryProvider;
  }

  @Override
  public YourLikesTabClickInteractor get() {
    // Nothing is cached: each call builds a new interactor and asks the provider again, so callers
    // that need one shared instance must keep the result.
    return new YourLikesTabClickInteractor(screenRepositoryProvider.get());
  }

  public static YourLikesTabClickInteractor_Factory create(
      Provider<ScreenRepository> screenRepositoryProvider) {
    return new YourLikesTabClickInteractor_Factory(screenRepositoryProvider);
  }
}
