/*
 * Produces ParseRequestPhotoFromGallery objects via Dagger's Factory interface, pairing a
 * ProfileManager with a MyProfileFragment. Both providers are kept from construction and are
 * resolved only inside get().
 */
package com.solrolor.bonbon.myprofile.vc.event;

import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.myprofile.vc.ui.MyProfileFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParseRequestPhotoFromGallery_Factory implements Factory<ParseRequestPhotoFromGallery> {
  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<MyProfileFragment> myProfileFragmentProvider;

  public ParseRequestPhotoFromGallery_Factory(Provider<ProfileManager> profileManagerProvider,
      Provider<MyProfileFragment> myProfileFragmentProvider) {
    this.profileManagerProvider = profileManagerProvider;
    this.myProfileFragmentProvider = myProfileFragmentProvider;
  }

  @Override
  public ParseRequestPhotoFromGallery get() {
    // The fragment is looked up at call time, not when the factory is made, so each instance
    // receives whatever MyProfileFragment its provider yields at that moment.
    return new ParseRequestPhotoFromGallery(profileManagerProvider.get(), myProfileFragmentProvider.get());
  }

  public static ParseRequestPhotoFromGallery_Factory create(
      Provider<ProfileManager> profileManagerProvider,
      Provider<MyProfileFragment> myProfileFragmentProvider) {
    return new ParseRequestPhotoFromGallery_Factory(profileManagerProvider, myProfileFragmentProvider);
  }
}
