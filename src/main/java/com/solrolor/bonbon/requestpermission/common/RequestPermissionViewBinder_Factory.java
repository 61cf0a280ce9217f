/*
 * Creates RequestPermissionViewBinder objects for Dagger, passing each one the
 * RequestPermissionViewModel obtained from the stored provider.
 */
package com.solrolor.bonbon.requestpermission.common;

import com.solrolor.bonbon.requestpermission.viewmodel.RequestPermissionViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestPermissionViewBinder_Factory implements Factory<RequestPermissionViewBinder> {
  private final Provider<RequestPermissionViewModel> viewModelProvider;

  public RequestPermissionViewBinder_Factory(Provider<RequestPermissionViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public RequestPermissionViewBinder get() {
    // The view model is resolved here, not in the constructor, so the factory can exist before any
    // view model is available, and only get needs it.
    return new RequestPermissionViewBinder(viewModelProvider.get());
  }

  public static RequestPermissionViewBinder_Factory create(
      Provider<RequestPermissionViewModel> viewModelProvider) {
    return new RequestPermissionViewBinder_Factory(viewModelProvider);
  }
}
