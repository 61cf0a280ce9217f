/*
 * Produces a PermissionRepository from a PermissionManager. get() first resolves the manager
 * through its provider, then hands it to CameraSetupModule.providesPermissionRepository and checks
 * the result for null.
 */
package com.solrolor.bonbon.camerasetup.di;

import com.solrolor.bonbon.permission.PermissionManager;
import com.solrolor.bonbon.videochat.common.repository.PermissionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CameraSetupModule_ProvidesPermissionRepositoryFactory implements Factory<PermissionRepository> {
  private final CameraSetupModule module;

  /**
   * Called once per get(). Whether that yields a fresh or a shared PermissionManager is decided by
   * the provider passed in.
   */
  private final Provider<PermissionManager> permissionManagerProvider;

  public CameraSetupModule_ProvidesPermissionRepositoryFactory(CameraSetupModule module,
      Provider<PermissionManager> permissionManagerProvider) {
    this.module = module;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  @Override
  public PermissionRepository get() {
    // The manager is fetched before the module method runs. If building the manager fails, the
    // error surfaces from this line before any repository is made.
    return Preconditions.checkNotNull(
        module.providesPermissionRepository(permissionManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CameraSetupModule_ProvidesPermissionRepositoryFactory create(
      CameraSetupModule module, Provider<PermissionManager> permissionManagerProvider) {
    return new CameraSetupModule_ProvidesPermissionRepositoryFactory(module, permissionManagerProvider);
  }
}
