/*
 * Supplies VideoChatPermissions by obtaining a PermissionManager from its provider and passing it
 * to the module's providesVideoChatPermissions method. The PermissionManager is requested afresh
 * on each get(), and a null result from the module is rejected with a NullPointerException.
 */
package com.solrolor.bonbon.talentqueue.di;

import com.solrolor.bonbon.common.videochat.VideoChatPermissions;
import com.solrolor.bonbon.permission.PermissionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TalentQueueModule_ProvidesVideoChatPermissionsFactory implements Factory<VideoChatPermissions> {
  private final TalentQueueModule module;

  /**
   * Whatever binding backs this provider decides whether successive VideoChatPermissions objects
   * share one PermissionManager.
   */
  private final Provider<PermissionManager> permissionManagerProvider;

  public TalentQueueModule_ProvidesVideoChatPermissionsFactory(TalentQueueModule module,
      Provider<PermissionManager> permissionManagerProvider) {
    this.module = module;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  @Override
  public VideoChatPermissions get() {
    return Preconditions.<VideoChatPermissions>checkNotNull(module.providesVideoChatPermissions(permissionManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TalentQueueModule_ProvidesVideoChatPermissionsFactory create(
      TalentQueueModule module, Provider<PermissionManager> permissionManagerProvider) {
    return new TalentQueueModule_ProvidesVideoChatPermissionsFactory(module, permissionManagerProvider);
  }
}
