/*
 * Turns a PermissionManager from its provider into VideoChatPermissions through the module's
 * providesVideoChatPermissions.
 */
package com.solrolor.bonbon.searchmatch.di;

import com.solrolor.bonbon.common.videochat.VideoChatPermissions;
import com.solrolor.bonbon.permission.PermissionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchMatchModule_ProvidesVideoChatPermissionsFactory implements Factory<VideoChatPermissions> {
  private final SearchMatchModule module;

  /**
   * Fetched on each get, so each permissions object is built over whatever manager the provider
   * hands out at that moment.
   */
  private final Provider<PermissionManager> permissionManagerProvider;

  public SearchMatchModule_ProvidesVideoChatPermissionsFactory(SearchMatchModule module,
      Provider<PermissionManager> permissionManagerProvider) {
    this.module = module;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  @Override
  public VideoChatPermissions get() {
    // The manager is resolved first and then passed to the module. A null return throws through
    // checkNotNull, so injectors never receive null permissions from this factory.
    return Preconditions.checkNotNull(
        module.providesVideoChatPermissions(permissionManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchMatchModule_ProvidesVideoChatPermissionsFactory create(
      SearchMatchModule module, Provider<PermissionManager> permissionManagerProvider) {
    return new SearchMatchModule_ProvidesVideoChatPermissionsFactory(module, permissionManagerProvider);
  }
}
