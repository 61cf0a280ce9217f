/*
 * Builds an AboutNavigator from two injected providers, one for the AboutFragment and one for the
 * ActivityHelper, and resolves neither until get() is called.
 */
package com.solrolor.bonbon.about.common;

import com.solrolor.bonbon.about.ui.AboutFragment;
import com.solrolor.bonbon.common.ActivityHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutNavigator_Factory implements Factory<AboutNavigator> {
  private final Provider<AboutFragment> aboutFragmentProvider;

  private final Provider<ActivityHelper> activityHelperProvider;

  public AboutNavigator_Factory(Provider<AboutFragment> aboutFragmentProvider,
      Provider<ActivityHelper> activityHelperProvider) {
    this.aboutFragmentProvider = aboutFragmentProvider;
    this.activityHelperProvider = activityHelperProvider;
  }

  @Override
  public AboutNavigator get() {
    // Each call makes a new AboutNavigator. Java evaluates arguments left to right, so the
    // fragment provider is queried before the activity helper provider.
    return new AboutNavigator(aboutFragmentProvider.get(), activityHelperProvider.get());
  }

  public static AboutNavigator_Factory create(Provider<AboutFragment> aboutFragmentProvider,
      Provider<ActivityHelper> activityHelperProvider) {
    return new AboutNavigator_Factory(aboutFragmentProvider, activityHelperProvider);
  }
}
