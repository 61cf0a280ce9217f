/*
 * Supplies SwipeMoreProfilesInteractor objects to the dependency graph, resolving their single
 * InterestNavigator dependency lazily through a provider.
 */
package com.solrolor.bonbon.phoenix.interactor;

import com.solrolor.bonbon.phoenix.common.InterestNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwipeMoreProfilesInteractor_Factory implements Factory<SwipeMoreProfilesInteractor> {
  private final Provider<InterestNavigator> interestNavigatorProvider;

  public SwipeMoreProfilesInteractor_Factory(Provider<InterestNavigator> interestNavigatorProvider) {
    this.interestNavigatorProvider = interestNavigatorProvider;
  }

  @Override
  public SwipeMoreProfilesInteractor get() {
    // The navigator is fetched at call time, not when the factory is constructed. The provider is
    // therefore not touched until the first interactor is needed.
    return new SwipeMoreProfilesInteractor(interestNavigatorProvider.get());
  }

  public static SwipeMoreProfilesInteractor_Factory create(
      Provider<InterestNavigator> interestNavigatorProvider) {
    return new SwipeMoreProfilesInteractor_Factory(interestNavigatorProvider);
  }
}
