/*
 * Builds TalentOccupiedDialogCreator instances from a TalentProfileFragment and a
 * TalentProfileTextProvider. Both are resolved through their providers only inside get(), so
 * making the factory does not itself obtain the fragment or the text provider.
 */
package com.solrolor.bonbon.talentprofile.ui;

import com.solrolor.bonbon.talentprofile.common.TalentProfileTextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalentOccupiedDialogCreator_Factory implements Factory<TalentOccupiedDialogCreator> {
  private final Provider<TalentProfileFragment> talentProfileFragmentProvider;

  /**
   * Despite its name, this field holds the Provider wrapper. The TalentProfileTextProvider itself
   * is obtained only when get() runs.
   */
  private final Provider<TalentProfileTextProvider> talentProfileTextProvider;

  public TalentOccupiedDialogCreator_Factory(
      Provider<TalentProfileFragment> talentProfileFragmentProvider,
      Provider<TalentProfileTextProvider> talentProfileTextProvider) {
    this.talentProfileFragmentProvider = talentProfileFragmentProvider;
    this.talentProfileTextProvider = talentProfileTextProvider;
  }

  @Override
  public TalentOccupiedDialogCreator get() {
    // The fragment comes first and the text provider second, matching the constructor. A new
    // creator is made on every call.
    return new TalentOccupiedDialogCreator(talentProfileFragmentProvider.get(), talentProfileTextProvider.get());
  }

  public static TalentOccupiedDialogCreator_Factory create(
      Provider<TalentProfileFragment> talentProfileFragmentProvider,
      Provider<TalentProfileTextProvider> talentProfileTextProvider) {
    return new TalentOccupiedDialogCreator_Factory(talentProfileFragmentProvider, talentProfileTextProvider);
  }
}
