/*
 * Creates a MainNavigator around the MainFragment taken from its provider. Each get() call
 * constructs a new navigator, while whether the fragment is shared depends on the provider given
 * to the constructor or create().
 */
package com.solrolor.bonbon.main.common;

import com.solrolor.bonbon.main.ui.MainFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainNavigator_Factory implements Factory<MainNavigator> {
  private final Provider<MainFragment> mainFragmentProvider;

  public MainNavigator_Factory(Provider<MainFragment> mainFragmentProvider) {
    this.mainFragmentProvider = mainFragmentProvider;
  }

  @Override
  public MainNavigator get() {
    return new MainNavigator(mainFragmentProvider.get());
  }

  public static MainNavigator_Factory create(Provider<MainFragment> mainFragmentProvider) {
    return new MainNavigator_Factory(mainFragmentProvider);
  }
}
