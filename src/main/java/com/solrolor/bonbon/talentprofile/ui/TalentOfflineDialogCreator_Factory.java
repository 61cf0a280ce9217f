/*
 * Builds TalentOfflineDialogCreator instances from a TalentProfileFragment and a
 * TalentProfileTextProvider. Neither is obtained until get() runs, and each call asks both
 * providers again before building a new creator.
 */
package com.solrolor.bonbon.talentprofile.ui;

import com.solrolor.bonbon.talentprofile.common.TalentProfileTextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalentOfflineDialogCreator_Factory implements Factory<TalentOfflineDialogCreator> {
  private final Provider<TalentProfileFragment> talentProfileFragmentProvider;

  /**
   * This field holds a Provider, not the text provider itself. get() unwraps it on every call.
   */
  private final Provider<TalentProfileTextProvider> talentProfileTextProvider;

  public TalentOfflineDialogCreator_Factory(
      Provider<TalentProfileFragment> talentProfileFragmentProvider,
      Provider<TalentProfileTextProvider> talentProfileTextProvider) {
    this.talentProfileFragmentProvider = talentProfileFragmentProvider;
    this.talentProfileTextProvider = talentProfileTextProvider;
  }

  @Override
  public TalentOfflineDialogCreator get() {
    // The fragment comes first and the text provider second, matching the
    // TalentOfflineDialogCreator constructor.
    return new TalentOfflineDialogCreator(talentProfileFragmentProvider.get(), talentProfileTextProvider.get());
  }

  public static TalentOfflineDialogCreator_Factory create(
      Provider<TalentProfileFragment> talentProfileFragmentProvider,
      Provider<TalentProfileTextProvider> talentProfileTextProvider) {
    return new TalentOfflineDialogCreator_Factory(talentProfileFragmentProvider, talentProfileTextProvider);
  }
}
