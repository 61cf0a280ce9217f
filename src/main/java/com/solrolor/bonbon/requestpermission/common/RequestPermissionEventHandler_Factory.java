/*
 * Builds a RequestPermissionEventHandler for Dagger from two providers, one for LoadPermissions
 * and one for DismissWhenPermissionsGranted. The constructor and the static create method only
 * store the providers, and no dependency is resolved until get is called.
 */
package com.solrolor.bonbon.requestpermission.common;

import com.solrolor.bonbon.requestpermission.event.DismissWhenPermissionsGranted;
import com.solrolor.bonbon.requestpermission.event.LoadPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestPermissionEventHandler_Factory implements Factory<RequestPermissionEventHandler> {
  private final Provider<LoadPermissions> loadPermissionsProvider;

  private final Provider<DismissWhenPermissionsGranted> dismissWhenPermissionsGrantedProvider;

  public RequestPermissionEventHandler_Factory(
      Provider<LoadPermissions> loadPermissionsProvider,
      Provider<DismissWhenPermissionsGranted> dismissWhenPermissionsGrantedProvider) {
    this.loadPermissionsProvider = loadPermissionsProvider;
    this.dismissWhenPermissionsGrantedProvider = dismissWhenPermissionsGrantedProvider;
  }

  @Override
  public RequestPermissionEventHandler get() {
    // Each call resolves both providers at that moment, left to right, and wraps the results in a
    // new handler, so two calls to this factory never return the same handler instance.
    return new RequestPermissionEventHandler(loadPermissionsProvider.get(), dismissWhenPermissionsGrantedProvider.get());
  }

  public static RequestPermissionEventHandler_Factory create(
      Provider<LoadPermissions> loadPermissionsProvider,
      Provider<DismissWhenPermissionsGranted> dismissWhenPermissionsGrantedProvider) {
    return new RequestPermissionEventHandler_Factory(loadPermissionsProvider, dismissWhenPermissionsGrantedProvider);
  }
}
