/*
 * Hands out BoostClickInteractor instances, each built from whatever InterestNavigator its stored
 * provider yields when get() runs.
 */
package com.solrolor.bonbon.phoenix.interactor;

import com.solrolor.bonbon.phoenix.common.InterestNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BoostClickInteractor_Factory implements Factory<BoostClickInteractor> {
  private final Provider<InterestNavigator> interestNavigatorProvider;

  public BoostClickInteractor_Factory(Provider<InterestNavigator> interestNavigatorProvider) {
    this.interestNavigatorProvider = interestNavigatorProvider;
  }

  @Override
  public BoostClickInteractor get() {
    // Returns a new interactor on every call. Sharing of the navigator is decided by the provider,
    // not by this factory.
    return new BoostClickInteractor(interestNavigatorProvider.get());
  }

  public static BoostClickInteractor_Factory create(
      Provider<InterestNavigator> interestNavigatorProvider) {
    return new BoostClickInteractor_Factory(interestNavigatorProvider);
  }
}
