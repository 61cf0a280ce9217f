/*
 * Produces AllowAllClickInteractor objects from four providers: the request-permission fragment,
 * the video-chat permission set, the permission manager and the app settings. Providers are stored
 * at construction and resolved only inside get(), in constructor order. A new interactor is made
 * each time get() is called.
 */
package com.solrolor.bonbon.requestpermission.interactor;

import com.solrolor.bonbon.common.Settings;
import com.solrolor.bonbon.common.videochat.VideoChatPermissions;
import com.solrolor.bonbon.permission.PermissionManager;
import com.solrolor.bonbon.requestpermission.ui.RequestPermissionFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class AllowAllClickInteractor_Factory implements Factory<AllowAllClickInteractor> {
  private final Provider<RequestPermissionFragment> requestPermissionFragmentProvider;

  private final Provider<VideoChatPermissions> videoChatPermissionsProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<Settings> settingsProvider;

  public AllowAllClickInteractor_Factory(Provider<RequestPermissionFragment> requestPermissionFragmentProvider, Provider<VideoChatPermissions> videoChatPermissionsProvider, Provider<PermissionManager> permissionManagerProvider, Provider<Settings> settingsProvider) {  
      this.requestPermissionFragmentProvider = requestPermissionFragmentProvider;
      this.videoChatPermissionsProvider = videoChatPermissionsProvider;
      this.permissionManagerProvider = permissionManagerProvider;
      this.settingsProvider = settingsProvider;
  }

  @Override
  public AllowAllClickInteractor get() {  
    // Each provider is asked once per call. Whether the fragment, manager or settings are shared
    // between interactors depends on the scoping of those providers.
    return new AllowAllClickInteractor(requestPermissionFragmentProvider.get(), videoChatPermissionsProvider.get(), permissionManagerProvider.get(), settingsProvider.get());
  }

  /**
   * Static counterpart of the constructor; it stores the four providers without calling them.
   */
  public static AllowAllClickInteractor_Factory create(Provider<RequestPermissionFragment> requestPermissionFragmentProvider, Provider<VideoChatPermissions> videoChatPermissionsProvider, Provider<PermissionManager> permissionManagerProvider, Provider<Settings> settingsProvider) {  
    return new AllowAllClickInteractor_Factory(requestPermissionFragmentProvider, videoChatPermissionsProvider, permissionManagerProvider, settingsProvider);
  }
}
