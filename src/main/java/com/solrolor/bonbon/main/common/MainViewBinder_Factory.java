/*
 * Assembles a MainViewBinder from four providers: the main fragment, its view model, a bottom bar
 * badge helper and the profile manager. The providers are kept in final fields at construction and
 * are read only in get(), which resolves each one and passes the results in that order to a new
 * MainViewBinder.
 */
package com.solrolor.bonbon.main.common;

import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.main.ui.BottomBarBadgeHelper;
import com.solrolor.bonbon.main.ui.MainFragment;
import com.solrolor.bonbon.main.viewmodel.MainViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewBinder_Factory implements Factory<MainViewBinder> {
  private final Provider<MainFragment> mainFragmentProvider;

  private final Provider<MainViewModel> mainViewModelProvider;

  private final Provider<BottomBarBadgeHelper> bottomBarBadgeHelperProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  public MainViewBinder_Factory(Provider<MainFragment> mainFragmentProvider,
      Provider<MainViewModel> mainViewModelProvider,
      Provider<BottomBarBadgeHelper> bottomBarBadgeHelperProvider,
      Provider<ProfileManager> profileManagerProvider) {
    this.mainFragmentProvider = mainFragmentProvider;
    this.mainViewModelProvider = mainViewModelProvider;
    this.bottomBarBadgeHelperProvider = bottomBarBadgeHelperProvider;
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public MainViewBinder get() {
    // A fresh binder is created on every call. The fragment and view model it receives are the
    // same objects across calls only if their providers return shared instances.
    return new MainViewBinder(mainFragmentProvider.get(), mainViewModelProvider.get(), bottomBarBadgeHelperProvider.get(), profileManagerProvider.get());
  }

  public static MainViewBinder_Factory create(Provider<MainFragment> mainFragmentProvider,
      Provider<MainViewModel> mainViewModelProvider,
      Provider<BottomBarBadgeHelper> bottomBarBadgeHelperProvider,
      Provider<ProfileManager> profileManagerProvider) {
    return new MainViewBinder_Factory(mainFragmentProvider, mainViewModelProvider, bottomBarBadgeHelperProvider, profileManagerProvider);
  }
}
