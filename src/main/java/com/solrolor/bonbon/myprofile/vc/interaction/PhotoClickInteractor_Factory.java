/*
 * Builds PhotoClickInteractor objects for Dagger from three collaborators: a ProfileManager, a
 * PickPhotoMenuCreator and a PhotoOptionsMenuCreator. The providers are stored untouched at
 * construction, and every dependency is resolved inside get().
 */
package com.solrolor.bonbon.myprofile.vc.interaction;

import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.myprofile.vc.ui.PhotoOptionsMenuCreator;
import com.solrolor.bonbon.myprofile.vc.ui.PickPhotoMenuCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoClickInteractor_Factory implements Factory<PhotoClickInteractor> {
  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<PickPhotoMenuCreator> pickPhotoMenuCreatorProvider;

  private final Provider<PhotoOptionsMenuCreator> photoOptionsMenuCreatorProvider;

  public PhotoClickInteractor_Factory(Provider<ProfileManager> profileManagerProvider,
      Provider<PickPhotoMenuCreator> pickPhotoMenuCreatorProvider,
      Provider<PhotoOptionsMenuCreator> photoOptionsMenuCreatorProvider) {
    this.profileManagerProvider = profileManagerProvider;
    this.pickPhotoMenuCreatorProvider = pickPhotoMenuCreatorProvider;
    this.photoOptionsMenuCreatorProvider = photoOptionsMenuCreatorProvider;
  }

  @Override
  public PhotoClickInteractor get() {
    // Both menu creators are resolved on every call along with the ProfileManager; if their
    // providers hand out new objects, each interactor gets its own menu creators.
    return new PhotoClickInteractor(profileManagerProvider.get(), pickPhotoMenuCreatorProvider.get(), photoOptionsMenuCreatorProvider.get());
  }

  public static PhotoClickInteractor_Factory create(
      Provider<ProfileManager> profileManagerProvider,
      Provider<PickPhotoMenuCreator> pickPhotoMenuCreatorProvider,
      Provider<PhotoOptionsMenuCreator> photoOptionsMenuCreatorProvider) {
    // Equivalent to new PhotoClickInteractor_Factory with the same three providers.
    return new PhotoClickInteractor_Factory(profileManagerProvider, pickPhotoMenuCreatorProvider, photoOptionsMenuCreatorProvider);
  }
}
