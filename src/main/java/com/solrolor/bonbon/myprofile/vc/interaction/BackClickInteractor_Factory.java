/*
 * Creates BackClickInteractor objects for Dagger, resolving a MyProfileNavigator from the stored
 * provider on each get() call.
 */
package com.solrolor.bonbon.myprofile.vc.interaction;

import com.solrolor.bonbon.myprofile.vc.common.MyProfileNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackClickInteractor_Factory implements Factory<BackClickInteractor> {
  private final Provider<MyProfileNavigator> myProfileNavigatorProvider;

  public BackClickInteractor_Factory(Provider<MyProfileNavigator> myProfileNavigatorProvider) {
    this.myProfileNavigatorProvider = myProfileNavigatorProvider;
  }

  @Override
  public BackClickInteractor get() {
    return new BackClickInteractor(myProfileNavigatorProvider.get());
  }

  public static BackClickInteractor_Factory create(
      Provider<MyProfileNavigator> myProfileNavigatorProvider) {
    // Gives the same result as calling the constructor directly; a null provider is not rejected
    // here and only shows up as a NullPointerException once get() runs.
    return new BackClickInteractor_Factory(myProfileNavigatorProvider);
  }
}
