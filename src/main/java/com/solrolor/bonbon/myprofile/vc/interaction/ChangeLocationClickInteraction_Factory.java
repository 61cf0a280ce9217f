/*
 * Gives Dagger a way to build ChangeLocationClickInteraction, whose only dependency is a
 * MyProfileFragment pulled from the stored provider.
 */
package com.solrolor.bonbon.myprofile.vc.interaction;

import com.solrolor.bonbon.myprofile.vc.ui.MyProfileFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeLocationClickInteraction_Factory implements Factory<ChangeLocationClickInteraction> {
  private final Provider<MyProfileFragment> myProfileFragmentProvider;

  public ChangeLocationClickInteraction_Factory(
      Provider<MyProfileFragment> myProfileFragmentProvider) {
    this.myProfileFragmentProvider = myProfileFragmentProvider;
  }

  @Override
  public ChangeLocationClickInteraction get() {
    // No instance is cached: each call constructs a new ChangeLocationClickInteraction around the
    // fragment the provider returns at that moment.
    return new ChangeLocationClickInteraction(myProfileFragmentProvider.get());
  }

  public static ChangeLocationClickInteraction_Factory create(
      Provider<MyProfileFragment> myProfileFragmentProvider) {
    return new ChangeLocationClickInteraction_Factory(myProfileFragmentProvider);
  }
}
