/*
 * Builds a PhotoOptionsMenuCreator around the MyProfileFragment taken from a stored Provider. The
 * fragment is only requested when get runs.
 */
package com.solrolor.bonbon.myprofile.vc.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoOptionsMenuCreator_Factory implements Factory<PhotoOptionsMenuCreator> {
  private final Provider<MyProfileFragment> myProfileFragmentProvider;

  public PhotoOptionsMenuCreator_Factory(Provider<MyProfileFragment> myProfileFragmentProvider) {
    this.myProfileFragmentProvider = myProfileFragmentProvider;
  }

  @Override
  public PhotoOptionsMenuCreator get() {
    // The provider is asked again on every call, so each get returns a new creator bound to
    // whatever fragment the provider yields at that moment.
    return new PhotoOptionsMenuCreator(myProfileFragmentProvider.get());
  }

  public static PhotoOptionsMenuCreator_Factory create(
      Provider<MyProfileFragment> myProfileFragmentProvider) {
    return new PhotoOptionsMenuCreator_Factory(myProfileFragmentProvider);
  }
}
