/*
 * Builds PermissionRepository objects from a provider of the request-permission fragment and a
 * provider of the video-chat permission set. Both providers stay unresolved until get(), which
 * asks each one once. It passes the fragment first and the permissions second, returning a new
 * repository on every call.
 */
package com.solrolor.bonbon.requestpermission.repository;

import com.solrolor.bonbon.common.videochat.VideoChatPermissions;
import com.solrolor.bonbon.requestpermission.ui.RequestPermissionFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class PermissionRepository_Factory implements Factory<PermissionRepository> {
  private final Provider<RequestPermissionFragment> requestPermissionFragmentProvider;

  private final Provider<VideoChatPermissions> videoChatPermissionsProvider;

  public PermissionRepository_Factory(Provider<RequestPermissionFragment> requestPermissionFragmentProvider, Provider<VideoChatPermissions> videoChatPermissionsProvider) {  
      this.requestPermissionFragmentProvider = requestPermissionFragmentProvider;
      this.videoChatPermissionsProvider = videoChatPermissionsProvider;
  }

  @Override
  public PermissionRepository get() {  
    return new PermissionRepository(requestPermissionFragmentProvider.get(), videoChatPermissionsProvider.get());
  }

  /**
   * Static helper that wraps the two providers in a new factory; no dependency is resolved here.
   */
  public static PermissionRepository_Factory create(Provider<RequestPermissionFragment> requestPermissionFragmentProvider, Provider<VideoChatPermissions> videoChatPermissionsProvider) {  
    return new PermissionRepository_Factory(requestPermissionFragmentProvider, videoChatPermissionsProvider);
  }
}
