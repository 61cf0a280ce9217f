/*
 * Dagger factory that builds a MyProfileViewBinder bound to the view model the stored provider
 * returns.
 */
package com.solrolor.bonbon.myprofile.vc.common;

import com.solrolor.bonbon.myprofile.vc.viewmodel.MyProfileViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyProfileViewBinder_Factory implements Factory<MyProfileViewBinder> {
  private final Provider<MyProfileViewModel> viewModelProvider;

  public MyProfileViewBinder_Factory(Provider<MyProfileViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public MyProfileViewBinder get() {
    // The view model is resolved per call and each call yields a new binder, so binders share a
    // view model only when its provider returns the same instance.
    return new MyProfileViewBinder(viewModelProvider.get());
  }

  public static MyProfileViewBinder_Factory create(Provider<MyProfileViewModel> viewModelProvider) {
    return new MyProfileViewBinder_Factory(viewModelProvider);
  }
}
