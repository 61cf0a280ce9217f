/*
 * Supplies MainScreenViewStateMapper instances for Dagger, each built from the
 * ProfileLocationHelper that its single provider returns at that moment.
 */
package com.solrolor.bonbon.videochat.vc.common.mainscreen;

import com.solrolor.bonbon.common.ProfileLocationHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainScreenViewStateMapper_Factory implements Factory<MainScreenViewStateMapper> {
  private final Provider<ProfileLocationHelper> profileLocationHelperProvider;

  public MainScreenViewStateMapper_Factory(
      Provider<ProfileLocationHelper> profileLocationHelperProvider) {
    this.profileLocationHelperProvider = profileLocationHelperProvider;
  }

  @Override
  public MainScreenViewStateMapper get() {
    // Resolves the helper on every call and returns a fresh mapper, so this factory keeps no
    // instance between calls.
    return new MainScreenViewStateMapper(profileLocationHelperProvider.get());
  }

  public static MainScreenViewStateMapper_Factory create(
      Provider<ProfileLocationHelper> profileLocationHelperProvider) {
    return new MainScreenViewStateMapper_Factory(profileLocationHelperProvider);
  }
}
