/*
 * Dagger factory that builds a ProfileViewBinder around a ProfileViewModel, resolving the view
 * model from its provider on each get() call rather than at construction.
 */
package com.solrolor.bonbon.profile.common;

import com.solrolor.bonbon.profile.viewmodel.ProfileViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewBinder_Factory implements Factory<ProfileViewBinder> {
  private final Provider<ProfileViewModel> viewModelProvider;

  public ProfileViewBinder_Factory(Provider<ProfileViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ProfileViewBinder get() {
    // No caching here; each call constructs a fresh binder.
    return new ProfileViewBinder(viewModelProvider.get());
  }

  public static ProfileViewBinder_Factory create(Provider<ProfileViewModel> viewModelProvider) {
    return new ProfileViewBinder_Factory(viewModelProvider);
  }
}
