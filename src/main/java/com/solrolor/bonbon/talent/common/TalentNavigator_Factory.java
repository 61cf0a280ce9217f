/*
 * Supplies TalentNavigator objects built around the TalentFragment taken from its provider when
 * get() runs. Which fragment instance is used depends entirely on that provider, since this class
 * keeps no fragment of its own.
 */
package com.solrolor.bonbon.talent.common;

import com.solrolor.bonbon.talent.ui.TalentFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalentNavigator_Factory implements Factory<TalentNavigator> {
  private final Provider<TalentFragment> talentFragmentProvider;

  public TalentNavigator_Factory(Provider<TalentFragment> talentFragmentProvider) {
    this.talentFragmentProvider = talentFragmentProvider;
  }

  @Override
  public TalentNavigator get() {
    return new TalentNavigator(talentFragmentProvider.get());
  }

  public static TalentNavigator_Factory create(Provider<TalentFragment> talentFragmentProvider) {
    return new TalentNavigator_Factory(talentFragmentProvider);
  }
}
