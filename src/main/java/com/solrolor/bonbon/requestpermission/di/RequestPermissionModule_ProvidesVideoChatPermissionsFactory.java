/*
 * Bridges the module's providesVideoChatPermissions method into a Dagger Factory of
 * VideoChatPermissions. The module builds the result from a PermissionManager obtained through the
 * stored provider.
 */
package com.solrolor.bonbon.requestpermission.di;

import com.solrolor.bonbon.common.videochat.VideoChatPermissions;
import com.solrolor.bonbon.permission.PermissionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RequestPermissionModule_ProvidesVideoChatPermissionsFactory implements Factory<VideoChatPermissions> {
  private final RequestPermissionModule module;

  private final Provider<PermissionManager> permissionManagerProvider;

  public RequestPermissionModule_ProvidesVideoChatPermissionsFactory(
      RequestPermissionModule module, Provider<PermissionManager> permissionManagerProvider) {
    this.module = module;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  @Override
  public VideoChatPermissions get() {
    // On each get, the PermissionManager is resolved before the module call. The module's result
    // must not be null, or checkNotNull throws with the message shown, so this factory never hands
    // out null.
    return Preconditions.checkNotNull(module.providesVideoChatPermissions(permissionManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RequestPermissionModule_ProvidesVideoChatPermissionsFactory create(
      RequestPermissionModule module, Provider<PermissionManager> permissionManagerProvider) {
    return new RequestPermissionModule_ProvidesVideoChatPermissionsFactory(module, permissionManagerProvider);
  }
}
