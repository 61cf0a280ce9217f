/*
 * Builds a DismissWhenPermissionsGranted for Dagger from three providers: the permission-request
 * fragment, its navigator and the video-chat permission set. The constructor only stores the
 * providers and resolves none of them. Each call to get() asks every provider again and returns a
 * new instance.
 */
package com.solrolor.bonbon.requestpermission.event;

import com.solrolor.bonbon.common.videochat.VideoChatPermissions;
import com.solrolor.bonbon.requestpermission.common.RequestPermissionNavigator;
import com.solrolor.bonbon.requestpermission.ui.RequestPermissionFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DismissWhenPermissionsGranted_Factory implements Factory<DismissWhenPermissionsGranted> {
  private final Provider<RequestPermissionFragment> requestPermissionFragmentProvider;

  private final Provider<RequestPermissionNavigator> requestPermissionNavigatorProvider;

  private final Provider<VideoChatPermissions> videoChatPermissionsProvider;

  public DismissWhenPermissionsGranted_Factory(Provider<RequestPermissionFragment> requestPermissionFragmentProvider, Provider<RequestPermissionNavigator> requestPermissionNavigatorProvider, Provider<VideoChatPermissions> videoChatPermissionsProvider) {  
      this.requestPermissionFragmentProvider = requestPermissionFragmentProvider;
      this.requestPermissionNavigatorProvider = requestPermissionNavigatorProvider;
      this.videoChatPermissionsProvider = videoChatPermissionsProvider;
  }

  @Override
  public DismissWhenPermissionsGranted get() {  
    // Arguments follow the DismissWhenPermissionsGranted constructor order: fragment, navigator,
    // then permissions. Whether the same fragment comes back on every call depends on how that
    // provider is scoped.
    return new DismissWhenPermissionsGranted(requestPermissionFragmentProvider.get(), requestPermissionNavigatorProvider.get(), videoChatPermissionsProvider.get());
  }

  /**
   * Static entry point for wiring the graph; it only wraps the providers and creates a new factory
   * on each call.
   */
  public static DismissWhenPermissionsGranted_Factory create(Provider<RequestPermissionFragment> requestPermissionFragmentProvider, Provider<RequestPermissionNavigator> requestPermissionNavigatorProvider, Provider<VideoChatPermissions> videoChatPermissionsProvider) {  
    return new DismissWhenPermissionsGranted_Factory(requestPermissionFragmentProvider, requestPermissionNavigatorProvider, videoChatPermissionsProvider);
  }
}
