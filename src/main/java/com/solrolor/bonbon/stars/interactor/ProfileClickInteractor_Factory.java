/*
 * Creates a ProfileClickInteractor from a StarsFragment, a StarsNavigator and a StartStarCall, all
 * taken from providers. The StartStarCall provider can be the module-backed StartStarCall factory,
 * whose own get() in turn pulls account, video chat and scheduler dependencies. The fragment
 * provider likewise can be the module's StarsFragment factory.
 */
package com.solrolor.bonbon.stars.interactor;

import com.solrolor.bonbon.common.star.StartStarCall;
import com.solrolor.bonbon.stars.common.StarsNavigator;
import com.solrolor.bonbon.stars.ui.StarsFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileClickInteractor_Factory implements Factory<ProfileClickInteractor> {
  /**
   * The fragment is held through a Provider, so it is looked up at get() time rather than when
   * this factory is built.
   */
  private final Provider<StarsFragment> starsFragmentProvider;

  private final Provider<StarsNavigator> starsNavigatorProvider;

  private final Provider<StartStarCall> startStarCallProvider;

  public ProfileClickInteractor_Factory(Provider<StarsFragment> starsFragmentProvider,
      Provider<StarsNavigator> starsNavigatorProvider,
      Provider<StartStarCall> startStarCallProvider) {
    this.starsFragmentProvider = starsFragmentProvider;
    this.starsNavigatorProvider = starsNavigatorProvider;
    this.startStarCallProvider = startStarCallProvider;
  }

  @Override
  public ProfileClickInteractor get() {
    // The fragment, the navigator and the star call are fetched in that order on each call, and
    // then a new interactor is constructed.
    return new ProfileClickInteractor(starsFragmentProvider.get(), starsNavigatorProvider.get(), startStarCallProvider.get());
  }

  public static ProfileClickInteractor_Factory create(
      Provider<StarsFragment> starsFragmentProvider,
      Provider<StarsNavigator> starsNavigatorProvider,
      Provider<StartStarCall> startStarCallProvider) {
    return new ProfileClickInteractor_Factory(starsFragmentProvider, starsNavigatorProvider, startStarCallProvider);
  }
}
