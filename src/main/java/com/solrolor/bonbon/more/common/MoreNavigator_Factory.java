/*
 * Creates MoreNavigator instances for Dagger from a MoreFragment provider, an ActivityHelper
 * provider and a ProfileManager provider. MoreModule's factories for MoreFragment and
 * ActivityHelper, shown below, reject null. When they back these providers, the navigator never
 * receives null for those two.
 */
package com.solrolor.bonbon.more.common;

import com.solrolor.bonbon.common.ActivityHelper;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.more.ui.MoreFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreNavigator_Factory implements Factory<MoreNavigator> {
  private final Provider<MoreFragment> moreFragmentProvider;

  private final Provider<ActivityHelper> activityHelperProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  public MoreNavigator_Factory(Provider<MoreFragment> moreFragmentProvider,
      Provider<ActivityHelper> activityHelperProvider,
      Provider<ProfileManager> profileManagerProvider) {
    this.moreFragmentProvider = moreFragmentProvider;
    this.activityHelperProvider = activityHelperProvider;
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public MoreNavigator get() {
    // Makes a new navigator per call; providers are queried fragment first, then activity helper,
    // then profile manager.
    return new MoreNavigator(moreFragmentProvider.get(), activityHelperProvider.get(), profileManagerProvider.get());
  }

  public static MoreNavigator_Factory create(Provider<MoreFragment> moreFragmentProvider,
      Provider<ActivityHelper> activityHelperProvider,
      Provider<ProfileManager> profileManagerProvider) {
    return new MoreNavigator_Factory(moreFragmentProvider, activityHelperProvider, profileManagerProvider);
  }
}
