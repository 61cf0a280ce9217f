/*
 * Supplies SendMessageDialogCreator instances to Dagger. Each one is built around the
 * TalentProfileFragment that the stored provider returns at the moment get() runs.
 */
package com.solrolor.bonbon.talentprofile.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendMessageDialogCreator_Factory implements Factory<SendMessageDialogCreator> {
  private final Provider<TalentProfileFragment> talentProfileFragmentProvider;

  public SendMessageDialogCreator_Factory(
      Provider<TalentProfileFragment> talentProfileFragmentProvider) {
    this.talentProfileFragmentProvider = talentProfileFragmentProvider;
  }

  @Override
  public SendMessageDialogCreator get() {
    // A fresh creator is returned every time. The factory keeps only the provider, never the
    // fragment itself.
    return new SendMessageDialogCreator(talentProfileFragmentProvider.get());
  }

  public static SendMessageDialogCreator_Factory create(
      Provider<TalentProfileFragment> talentProfileFragmentProvider) {
    // This is the same as calling the constructor and adds no caching.
    return new SendMessageDialogCreator_Factory(talentProfileFragmentProvider);
  }
}
