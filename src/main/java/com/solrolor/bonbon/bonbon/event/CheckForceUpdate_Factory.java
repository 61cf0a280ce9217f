/*
 * Supplies CheckForceUpdate objects to dagger from a BonbonActivity provider and an
 * AppUpdateHelper provider, and resolves both only when get() runs. Because lookup waits until
 * get(), the activity is fetched when a CheckForceUpdate is requested, not when this factory is
 * built.
 */
package com.solrolor.bonbon.bonbon.event;

import com.solrolor.bonbon.bonbon.ui.BonbonActivity;
import com.solrolor.helper.AppUpdateHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckForceUpdate_Factory implements Factory<CheckForceUpdate> {
  private final Provider<BonbonActivity> bonbonActivityProvider;

  private final Provider<AppUpdateHelper> appUpdateHelperProvider;

  public CheckForceUpdate_Factory(Provider<BonbonActivity> bonbonActivityProvider,
      Provider<AppUpdateHelper> appUpdateHelperProvider) {
    this.bonbonActivityProvider = bonbonActivityProvider;
    this.appUpdateHelperProvider = appUpdateHelperProvider;
  }

  @Override
  public CheckForceUpdate get() {
    // Java evaluates arguments left to right, so the activity provider is queried before the
    // update helper provider. Every call produces a new CheckForceUpdate.
    return new CheckForceUpdate(bonbonActivityProvider.get(), appUpdateHelperProvider.get());
  }

  public static CheckForceUpdate_Factory create(Provider<BonbonActivity> bonbonActivityProvider,
      Provider<AppUpdateHelper> appUpdateHelperProvider) {
    return new CheckForceUpdate_Factory(bonbonActivityProvider, appUpdateHelperProvider);
  }
}
