/*
 * Produces SeeWhoIsInterestedInMeInteractor instances, each wired to the InterestNavigator that
 * the stored provider returns at the time of the call.
 */
package com.solrolor.bonbon.phoenix.interactor;

import com.solrolor.bonbon.phoenix.common.InterestNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeeWhoIsInterestedInMeInteractor_Factory implements Factory<SeeWhoIsInterestedInMeInteractor> {
  private final Provider<InterestNavigator> interestNavigatorProvider;

  public SeeWhoIsInterestedInMeInteractor_Factory(Provider<InterestNavigator> interestNavigatorProvider) {
    this.interestNavigatorProvider = interestNavigatorProvider;
  }

  @Override
  public SeeWhoIsInterestedInMeInteractor get() {
    // Nothing is cached here, so two get() calls give two interactors. They may still hold the
    // same navigator if its provider reuses one.
    return new SeeWhoIsInterestedInMeInteractor(interestNavigatorProvider.get());
  }

  public static SeeWhoIsInterestedInMeInteractor_Factory create(
      Provider<InterestNavigator> interestNavigatorProvider) {
    return new SeeWhoIsInterestedInMeInteractor_Factory(interestNavigatorProvider);
  }
}
