/*
 * Builds InterestNavigator objects from an InterestFragment provider and a BusProvider provider;
 * each get() makes a new navigator, pulling the fragment and the bus from their providers at call
 * time.
 */
package com.solrolor.bonbon.phoenix.common;

import com.solrolor.bonbon.phoenix.ui.InterestFragment;
import com.solrolor.bus.BusProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InterestNavigator_Factory implements Factory<InterestNavigator> {
  private final Provider<InterestFragment> interestFragmentProvider;

  private final Provider<BusProvider> busProvider;

  public InterestNavigator_Factory(Provider<InterestFragment> interestFragmentProvider,
      Provider<BusProvider> busProvider) {
    this.interestFragmentProvider = interestFragmentProvider;
    this.busProvider = busProvider;
  }

  @Override
  public InterestNavigator get() {
    // The fragment is fetched on each call, so the navigator gets whatever fragment instance the
    // fragment provider returns at that moment.
    return new InterestNavigator(interestFragmentProvider.get(), busProvider.get());
  }

  public static InterestNavigator_Factory create(
      Provider<InterestFragment> interestFragmentProvider, Provider<BusProvider> busProvider) {
    return new InterestNavigator_Factory(interestFragmentProvider, busProvider);
  }
}
