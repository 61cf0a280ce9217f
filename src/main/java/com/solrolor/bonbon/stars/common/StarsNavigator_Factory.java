/*
 * Dagger factory that builds a StarsNavigator around a StarsFragment, asking the provider for the
 * fragment only when get() runs.
 */
package com.solrolor.bonbon.stars.common;

import com.solrolor.bonbon.stars.ui.StarsFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StarsNavigator_Factory implements Factory<StarsNavigator> {
  private final Provider<StarsFragment> starsFragmentProvider;

  public StarsNavigator_Factory(Provider<StarsFragment> starsFragmentProvider) {
    this.starsFragmentProvider = starsFragmentProvider;
  }

  @Override
  public StarsNavigator get() {
    // Each call builds a new navigator; it shares a fragment with earlier ones only if the
    // provider returns the same instance.
    return new StarsNavigator(starsFragmentProvider.get());
  }

  public static StarsNavigator_Factory create(Provider<StarsFragment> starsFragmentProvider) {
    return new StarsNavigator_Factory(starsFragmentProvider);
  }
}
