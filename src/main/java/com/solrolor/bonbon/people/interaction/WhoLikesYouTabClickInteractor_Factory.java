/*
 * Supplies WhoLikesYouTabClickInteractor objects, each built from the ScreenRepository its
 * provider returns when get is called.
 */
package com.solrolor.bonbon.people.interaction;

import com.solrolor.bonbon.people.repository.ScreenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WhoLikesYouTabClickInteractor_Factory implements Factory<WhoLikesYouTabClickInteractor> {
  private final Provider<ScreenRepository> screenRepositoryProvider;

  public WhoLikesYouTabClickInteractor_Factory(
      Provider<ScreenRepository> screenRepositoryProvider) {
    this.screenRepositoryProvider = screenRepositoryProvider;
  }

  @Override
  public WhoLikesYouTabClickInteractor get() {
    // Builds a new interactor on each call; whether they share one ScreenRepository depends on how
    // the provider is scoped, which this class does not control.
    return new WhoLikesYouTabClickInteractor(screenRepositoryProvider.get());
  }

  public static WhoLikesYouTabClickInteractor_Factory create(
      Provider<ScreenRepository> screenRepositoryProvider) {
    return new WhoLikesYouTabClickInteractor_Factory(screenRepositoryProvider);
  }
}
