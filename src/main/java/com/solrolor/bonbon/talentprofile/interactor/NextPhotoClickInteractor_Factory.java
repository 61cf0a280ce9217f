/*
 * Produces NextPhotoClickInteractor objects for Dagger, holding only a TalentProfileFragment
 * provider and wrapping whatever fragment it returns in a new interactor on each get call.
 */
package com.solrolor.bonbon.talentprofile.interactor;

import com.solrolor.bonbon.talentprofile.ui.TalentProfileFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NextPhotoClickInteractor_Factory implements Factory<NextPhotoClickInteractor> {
  private final Provider<TalentProfileFragment> talentProfileFragmentProvider;

  public NextPhotoClickInteractor_Factory(
      Provider<TalentProfileFragment> talentProfileFragmentProvider) {
    this.talentProfileFragmentProvider = talentProfileFragmentProvider;
  }

  @Override
  public NextPhotoClickInteractor get() {
    // The fragment is fetched here rather than in the constructor, so the factory can exist before
    // any fragment is resolved.
    return new NextPhotoClickInteractor(talentProfileFragmentProvider.get());
  }

  public static NextPhotoClickInteractor_Factory create(
      Provider<TalentProfileFragment> talentProfileFragmentProvider) {
    return new NextPhotoClickInteractor_Factory(talentProfileFragmentProvider);
  }
}
