/*
 * Dagger factory that builds a ProfileViewStateMapper from a ProfileLocationHelper and a
 * ProfileTimeHelper. The two helpers are held as providers and resolved inside get(), so their
 * lifetimes are set by the graph's bindings, not by this class.
 */
package com.solrolor.bonbon.profile.common;

import com.solrolor.bonbon.common.ProfileLocationHelper;
import com.solrolor.bonbon.common.ProfileTimeHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewStateMapper_Factory implements Factory<ProfileViewStateMapper> {
  private final Provider<ProfileLocationHelper> profileLocationHelperProvider;

  private final Provider<ProfileTimeHelper> profileTimeHelperProvider;

  public ProfileViewStateMapper_Factory(
      Provider<ProfileLocationHelper> profileLocationHelperProvider,
      Provider<ProfileTimeHelper> profileTimeHelperProvider) {
    this.profileLocationHelperProvider = profileLocationHelperProvider;
    this.profileTimeHelperProvider = profileTimeHelperProvider;
  }

  @Override
  public ProfileViewStateMapper get() {
    // Each call yields a new mapper; the location helper is requested before the time helper,
    // matching the constructor's parameter order.
    return new ProfileViewStateMapper(profileLocationHelperProvider.get(), profileTimeHelperProvider.get());
  }

  public static ProfileViewStateMapper_Factory create(
      Provider<ProfileLocationHelper> profileLocationHelperProvider,
      Provider<ProfileTimeHelper> profileTimeHelperProvider) {
    return new ProfileViewStateMapper_Factory(profileLocationHelperProvider, profileTimeHelperProvider);
  }
}
