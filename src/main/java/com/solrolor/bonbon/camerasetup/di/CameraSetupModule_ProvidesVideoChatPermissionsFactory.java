/*
 * Turns a PermissionManager into VideoChatPermissions through
 * CameraSetupModule.providesVideoChatPermissions, fetching the manager from its provider on each
 * get().
 */
package com.solrolor.bonbon.camerasetup.di;

import com.solrolor.bonbon.common.videochat.VideoChatPermissions;
import com.solrolor.bonbon.permission.PermissionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CameraSetupModule_ProvidesVideoChatPermissionsFactory implements Factory<VideoChatPermissions> {
  private final CameraSetupModule module;

  private final Provider<PermissionManager> permissionManagerProvider;

  public CameraSetupModule_ProvidesVideoChatPermissionsFactory(CameraSetupModule module,
      Provider<PermissionManager> permissionManagerProvider) {
    this.module = module;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  @Override
  public VideoChatPermissions get() {
    // Every call runs the module method again with whatever the provider returns. A null
    // VideoChatPermissions throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.providesVideoChatPermissions(permissionManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the module and the provider; nothing is resolved until get().
   */
  public static CameraSetupModule_ProvidesVideoChatPermissionsFactory create(
      CameraSetupModule module, Provider<PermissionManager> permissionManagerProvider) {
    return new CameraSetupModule_ProvidesVideoChatPermissionsFactory(module, permissionManagerProvider);
  }
}
