/*
 * Builds a TalentProfileNavigator around a TalentProfileFragment taken from the stored provider,
 * which is queried on every get call. The navigator therefore uses whatever fragment that provider
 * returns at that moment, not one fixed when this factory was built.
 */
package com.solrolor.bonbon.talentprofile.common;

import com.solrolor.bonbon.talentprofile.ui.TalentProfileFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalentProfileNavigator_Factory implements Factory<TalentProfileNavigator> {
  private final Provider<TalentProfileFragment> talentProfileFragmentProvider;

  public TalentProfileNavigator_Factory(
      Provider<TalentProfileFragment> talentProfileFragmentProvider) {
    this.talentProfileFragmentProvider = talentProfileFragmentProvider;
  }

  @Override
  public TalentProfileNavigator get() {
    return new TalentProfileNavigator(talentProfileFragmentProvider.get());
  }

  public static TalentProfileNavigator_Factory create(
      Provider<TalentProfileFragment> talentProfileFragmentProvider) {
    return new TalentProfileNavigator_Factory(talentProfileFragmentProvider);
  }
}
