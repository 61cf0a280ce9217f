/*
 * Supplies CloseClickInteractor objects to a Dagger graph from a single TalentProfileNavigator
 * provider. The navigator is resolved only when get is called, and each call builds a fresh
 * interactor.
 */
package com.solrolor.bonbon.talentprofile.interactor;

import com.solrolor.bonbon.talentprofile.common.TalentProfileNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloseClickInteractor_Factory implements Factory<CloseClickInteractor> {
  private final Provider<TalentProfileNavigator> talentProfileNavigatorProvider;

  public CloseClickInteractor_Factory(Provider<TalentProfileNavigator> talentProfileNavigatorProvider) {
    this.talentProfileNavigatorProvider = talentProfileNavigatorProvider;
  }

  @Override
  public CloseClickInteractor get() {
    // Two calls give two interactors, which may still share a navigator if the provider returns
    // the same one.
    return new CloseClickInteractor(talentProfileNavigatorProvider.get());
  }

  public static CloseClickInteractor_Factory create(
      Provider<TalentProfileNavigator> talentProfileNavigatorProvider) {
    return new CloseClickInteractor_Factory(talentProfileNavigatorProvider);
  }
}
