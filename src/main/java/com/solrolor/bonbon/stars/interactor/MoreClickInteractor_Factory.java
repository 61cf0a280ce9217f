/*
 * Builds a MoreClickInteractor around the StarsNavigator supplied by its provider, so the
 * interactor gets navigation through constructor injection.
 */
package com.solrolor.bonbon.stars.interactor;

import com.solrolor.bonbon.stars.common.StarsNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreClickInteractor_Factory implements Factory<MoreClickInteractor> {
  private final Provider<StarsNavigator> starsNavigatorProvider;

  public MoreClickInteractor_Factory(Provider<StarsNavigator> starsNavigatorProvider) {
    this.starsNavigatorProvider = starsNavigatorProvider;
  }

  @Override
  public MoreClickInteractor get() {
    // Every get() creates a separate MoreClickInteractor. The navigator passed in is whatever the
    // provider returns at that moment.
    return new MoreClickInteractor(starsNavigatorProvider.get());
  }

  public static MoreClickInteractor_Factory create(
      Provider<StarsNavigator> starsNavigatorProvider) {
    return new MoreClickInteractor_Factory(starsNavigatorProvider);
  }
}
