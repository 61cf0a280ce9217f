/*
 * Dagger factory producing a ProfileNavigator from the profile fragment and a ReportUserLauncher.
 * Both come from providers stored at construction and are resolved only when get() runs, so the
 * fragment must already be obtainable from the graph at that point.
 */
package com.solrolor.bonbon.profile.common;

import com.solrolor.bonbon.profile.ui.ProfileFragment;
import com.solrolor.bonbon.reportuser.ReportUserLauncher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileNavigator_Factory implements Factory<ProfileNavigator> {
  private final Provider<ProfileFragment> profileFragmentProvider;

  private final Provider<ReportUserLauncher> reportUserLauncherProvider;

  public ProfileNavigator_Factory(Provider<ProfileFragment> profileFragmentProvider,
      Provider<ReportUserLauncher> reportUserLauncherProvider) {
    this.profileFragmentProvider = profileFragmentProvider;
    this.reportUserLauncherProvider = reportUserLauncherProvider;
  }

  @Override
  public ProfileNavigator get() {
    // A new navigator on every call, wired with the fragment first and the report launcher second.
    return new ProfileNavigator(profileFragmentProvider.get(), reportUserLauncherProvider.get());
  }

  public static ProfileNavigator_Factory create(
      Provider<ProfileFragment> profileFragmentProvider,
      Provider<ReportUserLauncher> reportUserLauncherProvider) {
    return new ProfileNavigator_Factory(profileFragmentProvider, reportUserLauncherProvider);
  }
}
