/*
 * Turns a PermissionManager into VideoChatPermissions through
 * VideoChatModule.providesVideoChatPermissions. Its input matches what
 * VideoChatModule_ProvidesPermissionManagerFactory yields, and its output matches an input of
 * VideoChatModule_ProvidesVideoChatCaptureHandlerFactory.
 */
package com.solrolor.bonbon.videochat.vc.di;

import com.solrolor.bonbon.common.videochat.VideoChatPermissions;
import com.solrolor.bonbon.permission.PermissionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoChatModule_ProvidesVideoChatPermissionsFactory implements Factory<VideoChatPermissions> {
  private final VideoChatModule module;

  private final Provider<PermissionManager> permissionManagerProvider;

  public VideoChatModule_ProvidesVideoChatPermissionsFactory(VideoChatModule module,
      Provider<PermissionManager> permissionManagerProvider) {
    this.module = module;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  @Override
  public VideoChatPermissions get() {
    // Fetches the PermissionManager on each call and turns a null result from the module into a
    // NullPointerException.
    return Preconditions.checkNotNull(module.providesVideoChatPermissions(permissionManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VideoChatModule_ProvidesVideoChatPermissionsFactory create(VideoChatModule module,
      Provider<PermissionManager> permissionManagerProvider) {
    return new VideoChatModule_ProvidesVideoChatPermissionsFactory(module, permissionManagerProvider);
  }
}
