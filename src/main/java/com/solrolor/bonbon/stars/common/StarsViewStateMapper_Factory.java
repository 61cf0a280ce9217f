/*
 * Dagger factory that builds a StarsViewStateMapper from a ProfileLocationHelper, asking the
 * provider for the helper each time get() runs.
 */
package com.solrolor.bonbon.stars.common;

import com.solrolor.bonbon.common.ProfileLocationHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StarsViewStateMapper_Factory implements Factory<StarsViewStateMapper> {
  private final Provider<ProfileLocationHelper> profileLocationHelperProvider;

  public StarsViewStateMapper_Factory(Provider<ProfileLocationHelper> profileLocationHelperProvider) {
    this.profileLocationHelperProvider = profileLocationHelperProvider;
  }

  @Override
  public StarsViewStateMapper get() {
    // Builds a new mapper on each call; it shares a helper with earlier mappers only if the
    // provider returns the same instance.
    return new StarsViewStateMapper(profileLocationHelperProvider.get());
  }

  public static StarsViewStateMapper_Factory create(
      Provider<ProfileLocationHelper> profileLocationHelperProvider) {
    return new StarsViewStateMapper_Factory(profileLocationHelperProvider);
  }
}
