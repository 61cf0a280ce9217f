/*
 * Produces PreviousPhotoClickInteractor objects for Dagger from two providers, one for the
 * TalentProfileFragment and one for the PhotosAdapter. Both are stored at construction and
 * resolved only inside get. The fragment is resolved first and the adapter second, matching the
 * interactor's constructor order.
 */
package com.solrolor.bonbon.talentprofile.interactor;

import com.solrolor.bonbon.talentprofile.ui.TalentProfileFragment;
import com.solrolor.bonbon.talentprofile.ui.photos.PhotosAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviousPhotoClickInteractor_Factory implements Factory<PreviousPhotoClickInteractor> {
  private final Provider<TalentProfileFragment> talentProfileFragmentProvider;

  /**
   * Needed only by the previous-photo interactor; the next-photo factory above takes the fragment
   * alone.
   */
  private final Provider<PhotosAdapter> photosAdapterProvider;

  public PreviousPhotoClickInteractor_Factory(
      Provider<TalentProfileFragment> talentProfileFragmentProvider,
      Provider<PhotosAdapter> photosAdapterProvider) {
    this.talentProfileFragmentProvider = talentProfileFragmentProvider;
    this.photosAdapterProvider = photosAdapterProvider;
  }

  @Override
  public PreviousPhotoClickInteractor get() {
    // Each call resolves both providers again and returns a new interactor, with no caching
    // between calls.
    return new PreviousPhotoClickInteractor(talentProfileFragmentProvider.get(), photosAdapterProvider.get());
  }

  /**
   * Static equivalent of the constructor, which keeps the same parameter order.
   */
  public static PreviousPhotoClickInteractor_Factory create(
      Provider<TalentProfileFragment> talentProfileFragmentProvider,
      Provider<PhotosAdapter> photosAdapterProvider) {
    return new PreviousPhotoClickInteractor_Factory(talentProfileFragmentProvider, photosAdapterProvider);
  }
}
