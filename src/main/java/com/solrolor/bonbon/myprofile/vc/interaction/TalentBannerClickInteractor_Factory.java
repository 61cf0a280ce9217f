/*
 * Produces TalentBannerClickInteractor objects through Dagger's Factory interface from a
 * ConfigManager, a MyProfileTextProvider and a MyProfileNavigator. The three providers are
 * captured at construction and left untouched until get() resolves them and builds a fresh
 * interactor.
 */
package com.solrolor.bonbon.myprofile.vc.interaction;

import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.myprofile.vc.common.MyProfileNavigator;
import com.solrolor.bonbon.myprofile.vc.common.MyProfileTextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalentBannerClickInteractor_Factory implements Factory<TalentBannerClickInteractor> {
  private final Provider<ConfigManager> configManagerProvider;

  /**
   * Holds a Provider of MyProfileTextProvider, not the text provider itself; the object is
   * obtained only inside get().
   */
  private final Provider<MyProfileTextProvider> myProfileTextProvider;

  private final Provider<MyProfileNavigator> myProfileNavigatorProvider;

  public TalentBannerClickInteractor_Factory(Provider<ConfigManager> configManagerProvider,
      Provider<MyProfileTextProvider> myProfileTextProvider,
      Provider<MyProfileNavigator> myProfileNavigatorProvider) {
    this.configManagerProvider = configManagerProvider;
    this.myProfileTextProvider = myProfileTextProvider;
    this.myProfileNavigatorProvider = myProfileNavigatorProvider;
  }

  @Override
  public TalentBannerClickInteractor get() {
    // Every call returns a new TalentBannerClickInteractor, and the factory caches none of them.
    return new TalentBannerClickInteractor(configManagerProvider.get(), myProfileTextProvider.get(), myProfileNavigatorProvider.get());
  }

  public static TalentBannerClickInteractor_Factory create(
      Provider<ConfigManager> configManagerProvider,
      Provider<MyProfileTextProvider> myProfileTextProvider,
      Provider<MyProfileNavigator> myProfileNavigatorProvider) {
    // Equivalent to the public constructor, taking the providers in the same order.
    return new TalentBannerClickInteractor_Factory(configManagerProvider, myProfileTextProvider, myProfileNavigatorProvider);
  }
}
