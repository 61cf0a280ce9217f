/*
 * Supplies RequestPermissionNavigator instances to Dagger, each built around the
 * RequestPermissionFragment returned by the stored provider.
 */
package com.solrolor.bonbon.requestpermission.common;

import com.solrolor.bonbon.requestpermission.ui.RequestPermissionFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestPermissionNavigator_Factory implements Factory<RequestPermissionNavigator> {
  private final Provider<RequestPermissionFragment> requestPermissionFragmentProvider;

  public RequestPermissionNavigator_Factory(
      Provider<RequestPermissionFragment> requestPermissionFragmentProvider) {
    this.requestPermissionFragmentProvider = requestPermissionFragmentProvider;
  }

  @Override
  public RequestPermissionNavigator get() {
    // The fragment is looked up on every call rather than at construction, so the new navigator
    // receives whatever the provider returns at that time.
    return new RequestPermissionNavigator(requestPermissionFragmentProvider.get());
  }

  public static RequestPermissionNavigator_Factory create(
      Provider<RequestPermissionFragment> requestPermissionFragmentProvider) {
    return new RequestPermissionNavigator_Factory(requestPermissionFragmentProvider);
  }
}
