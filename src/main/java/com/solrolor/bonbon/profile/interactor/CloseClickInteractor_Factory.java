/*
 * Supplies CloseClickInteractor instances to Dagger, building each one from a ProfileNavigator
 * taken from the stored Provider.
 */
package com.solrolor.bonbon.profile.interactor;

import com.solrolor.bonbon.profile.common.ProfileNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloseClickInteractor_Factory implements Factory<CloseClickInteractor> {
  private final Provider<ProfileNavigator> profileNavigatorProvider;

  public CloseClickInteractor_Factory(Provider<ProfileNavigator> profileNavigatorProvider) {
    this.profileNavigatorProvider = profileNavigatorProvider;
  }

  @Override
  public CloseClickInteractor get() {
    // Each call builds a new interactor, but whether the navigator is shared depends on the
    // provider's own binding.
    return new CloseClickInteractor(profileNavigatorProvider.get());
  }

  public static CloseClickInteractor_Factory create(
      Provider<ProfileNavigator> profileNavigatorProvider) {
    return new CloseClickInteractor_Factory(profileNavigatorProvider);
  }
}
