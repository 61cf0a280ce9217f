/*
 * Dagger factory that builds a MyProfileNavigator around the fragment its stored provider
 * supplies.
 */
package com.solrolor.bonbon.myprofile.vc.common;

import com.solrolor.bonbon.myprofile.vc.ui.MyProfileFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyProfileNavigator_Factory implements Factory<MyProfileNavigator> {
  private final Provider<MyProfileFragment> myProfileFragmentProvider;

  public MyProfileNavigator_Factory(Provider<MyProfileFragment> myProfileFragmentProvider) {
    this.myProfileFragmentProvider = myProfileFragmentProvider;
  }

  @Override
  public MyProfileNavigator get() {
    // The fragment is fetched on each call, not at construction, so the factory can exist before
    // any fragment does, and every call returns a new navigator.
    return new MyProfileNavigator(myProfileFragmentProvider.get());
  }

  public static MyProfileNavigator_Factory create(
      Provider<MyProfileFragment> myProfileFragmentProvider) {
    return new MyProfileNavigator_Factory(myProfileFragmentProvider);
  }
}
