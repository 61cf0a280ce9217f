/*
 * Builds ChangeNameClickInteractor instances for Dagger from a single MyProfileNavigator provider
 * captured at construction.
 */
package com.solrolor.bonbon.myprofile.vc.interaction;

import com.solrolor.bonbon.myprofile.vc.common.MyProfileNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeNameClickInteractor_Factory implements Factory<ChangeNameClickInteractor> {
  private final Provider<MyProfileNavigator> myProfileNavigatorProvider;

  public ChangeNameClickInteractor_Factory(Provider<MyProfileNavigator> myProfileNavigatorProvider) {
    this.myProfileNavigatorProvider = myProfileNavigatorProvider;
  }

  @Override
  public ChangeNameClickInteractor get() {
    // Each call yields a separate ChangeNameClickInteractor, but the navigator can be shared
    // between them if its provider returns the same instance repeatedly.
    return new ChangeNameClickInteractor(myProfileNavigatorProvider.get());
  }

  public static ChangeNameClickInteractor_Factory create(
      Provider<MyProfileNavigator> myProfileNavigatorProvider) {
    return new ChangeNameClickInteractor_Factory(myProfileNavigatorProvider);
  }
}
