/*
 * Supplies HelpClickInteractor instances for Dagger by wrapping a MoreNavigator provider passed to
 * the constructor or to create.
 */
package com.solrolor.bonbon.more.interactor;

import com.solrolor.bonbon.more.common.MoreNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpClickInteractor_Factory implements Factory<HelpClickInteractor> {
  private final Provider<MoreNavigator> moreNavigatorProvider;

  public HelpClickInteractor_Factory(Provider<MoreNavigator> moreNavigatorProvider) {
    this.moreNavigatorProvider = moreNavigatorProvider;
  }

  @Override
  public HelpClickInteractor get() {
    // A fresh interactor is built on each call, and the navigator comes from the provider at call
    // time.
    return new HelpClickInteractor(moreNavigatorProvider.get());
  }

  public static HelpClickInteractor_Factory create(Provider<MoreNavigator> moreNavigatorProvider) {
    return new HelpClickInteractor_Factory(moreNavigatorProvider);
  }
}
