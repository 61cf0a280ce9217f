/*
 * Supplies LoadPermissions objects by pulling a PermissionRepository from its single provider on
 * every get() call. Each result is therefore a fresh instance wrapping whatever repository that
 * provider returns.
 */
package com.solrolor.bonbon.requestpermission.event;

import com.solrolor.bonbon.requestpermission.repository.PermissionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class LoadPermissions_Factory implements Factory<LoadPermissions> {
  private final Provider<PermissionRepository> permissionRepositoryProvider;

  public LoadPermissions_Factory(Provider<PermissionRepository> permissionRepositoryProvider) {  
      this.permissionRepositoryProvider = permissionRepositoryProvider;
  }

  @Override
  public LoadPermissions get() {  
    return new LoadPermissions(permissionRepositoryProvider.get());
  }

  /**
   * Wraps the provider without resolving it, so a new factory is returned per call.
   */
  public static LoadPermissions_Factory create(Provider<PermissionRepository> permissionRepositoryProvider) {  
    return new LoadPermissions_Factory(permissionRepositoryProvider);
  }
}
