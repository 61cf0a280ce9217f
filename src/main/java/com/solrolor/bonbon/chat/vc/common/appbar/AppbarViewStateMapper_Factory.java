/*
 * Builds an AppbarViewStateMapper around a ProfileTimeHelper, keeping only the provider at
 * construction and asking it for a helper each time get runs.
 */
package com.solrolor.bonbon.chat.vc.common.appbar;

import com.solrolor.bonbon.common.ProfileTimeHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppbarViewStateMapper_Factory implements Factory<AppbarViewStateMapper> {
  private final Provider<ProfileTimeHelper> profileTimeHelperProvider;

  public AppbarViewStateMapper_Factory(Provider<ProfileTimeHelper> profileTimeHelperProvider) {
    this.profileTimeHelperProvider = profileTimeHelperProvider;
  }

  @Override
  public AppbarViewStateMapper get() {
    // AppbarViewStateReducer_Factory takes its mapper through a Provider of this same type, so
    // this factory can fill that role.
    return new AppbarViewStateMapper(profileTimeHelperProvider.get());
  }

  public static AppbarViewStateMapper_Factory create(
      Provider<ProfileTimeHelper> profileTimeHelperProvider) {
    return new AppbarViewStateMapper_Factory(profileTimeHelperProvider);
  }
}
