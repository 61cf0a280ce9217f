/*
 * Builds a PickPhotoMenuCreator around the MyProfileFragment taken from a stored Provider. create
 * only wraps the provider.
 */
package com.solrolor.bonbon.myprofile.vc.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickPhotoMenuCreator_Factory implements Factory<PickPhotoMenuCreator> {
  private final Provider<MyProfileFragment> myProfileFragmentProvider;

  public PickPhotoMenuCreator_Factory(Provider<MyProfileFragment> myProfileFragmentProvider) {
    this.myProfileFragmentProvider = myProfileFragmentProvider;
  }

  @Override
  public PickPhotoMenuCreator get() {
    // A fresh creator is made on each call, and the fragment is fetched again from the provider
    // each time.
    return new PickPhotoMenuCreator(myProfileFragmentProvider.get());
  }

  public static PickPhotoMenuCreator_Factory create(
      Provider<MyProfileFragment> myProfileFragmentProvider) {
    return new PickPhotoMenuCreator_Factory(myProfileFragmentProvider);
  }
}
