/*
 * Supplies ErrorDialogCreator instances to Dagger. Each one wraps the TalentProfileFragment that
 * the stored provider returns when get() is called.
 */
package com.solrolor.bonbon.talentprofile.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorDialogCreator_Factory implements Factory<ErrorDialogCreator> {
  private final Provider<TalentProfileFragment> talentProfileFragmentProvider;

  public ErrorDialogCreator_Factory(Provider<TalentProfileFragment> talentProfileFragmentProvider) {
    this.talentProfileFragmentProvider = talentProfileFragmentProvider;
  }

  @Override
  public ErrorDialogCreator get() {
    // A new creator is built on each call. Whether the fragment inside it is shared depends on how
    // its provider is bound.
    return new ErrorDialogCreator(talentProfileFragmentProvider.get());
  }

  public static ErrorDialogCreator_Factory create(
      Provider<TalentProfileFragment> talentProfileFragmentProvider) {
    return new ErrorDialogCreator_Factory(talentProfileFragmentProvider);
  }
}
