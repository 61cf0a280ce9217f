/*
 * Assembles a RequestPermissionViewStateReducer for Dagger from five providers: the
 * request-permission fragment, VideoChatPermissions, PermissionRepository, the view-state mapper
 * and a SchedulerProvider. Construction only stores the providers, so the graph can be wired
 * before any of these objects exists. Each get call then resolves all five and passes them to the
 * reducer's constructor in a fixed positional order, which must match that constructor's parameter
 * list.
 */
package com.solrolor.bonbon.requestpermission.common;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.common.videochat.VideoChatPermissions;
import com.solrolor.bonbon.requestpermission.repository.PermissionRepository;
import com.solrolor.bonbon.requestpermission.ui.RequestPermissionFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestPermissionViewStateReducer_Factory implements Factory<RequestPermissionViewStateReducer> {
  private final Provider<RequestPermissionFragment> requestPermissionFragmentProvider;

  private final Provider<VideoChatPermissions> videoChatPermissionsProvider;

  private final Provider<PermissionRepository> permissionRepositoryProvider;

  private final Provider<RequestPermissionViewStateMapper> requestPermissionViewStateMapperProvider;

  /**
   * This field holds a Provider of SchedulerProvider, and calling get on it yields the
   * SchedulerProvider object, not a scheduler.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public RequestPermissionViewStateReducer_Factory(
      Provider<RequestPermissionFragment> requestPermissionFragmentProvider,
      Provider<VideoChatPermissions> videoChatPermissionsProvider,
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<RequestPermissionViewStateMapper> requestPermissionViewStateMapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.requestPermissionFragmentProvider = requestPermissionFragmentProvider;
    this.videoChatPermissionsProvider = videoChatPermissionsProvider;
    this.permissionRepositoryProvider = permissionRepositoryProvider;
    this.requestPermissionViewStateMapperProvider = requestPermissionViewStateMapperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RequestPermissionViewStateReducer get() {
    // Arguments are evaluated left to right, so the fragment is resolved first and the scheduler
    // provider last. If any provider throws, no reducer is built and the later providers are not
    // called.
    return new RequestPermissionViewStateReducer(requestPermissionFragmentProvider.get(), videoChatPermissionsProvider.get(), permissionRepositoryProvider.get(), requestPermissionViewStateMapperProvider.get(), schedulerProvider.get());
  }

  public static RequestPermissionViewStateReducer_Factory create(
      Provider<RequestPermissionFragment> requestPermissionFragmentProvider,
      Provider<VideoChatPermissions> videoChatPermissionsProvider,
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<RequestPermissionViewStateMapper> requestPermissionViewStateMapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new RequestPermissionViewStateReducer_Factory(requestPermissionFragmentProvider, videoChatPermissionsProvider, permissionRepositoryProvider, requestPermissionViewStateMapperProvider, schedulerProvider);
  }
}
