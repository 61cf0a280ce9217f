/*
 * Assembles a CheckNeededPermissions event from five collaborators, each held as a Provider and
 * resolved only when get() runs, so one factory can create many event objects. The
 * PermissionRepository, AllVideoChatPermissionsAreGrantedCondition and CompositeDisposable types
 * match the CameraSetupModule factories in this document, and those factories reject null. The
 * navigator and the scheduler source come from providers of other origin.
 */
package com.solrolor.bonbon.camerasetup.event;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.camerasetup.common.CameraSetupNavigator;
import com.solrolor.bonbon.videochat.common.condition.AllVideoChatPermissionsAreGrantedCondition;
import com.solrolor.bonbon.videochat.common.repository.PermissionRepository;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CheckNeededPermissions_Factory implements Factory<CheckNeededPermissions> {
  private final Provider<CameraSetupNavigator> cameraSetupNavigatorProvider;

  private final Provider<PermissionRepository> permissionRepositoryProvider;

  private final Provider<AllVideoChatPermissionsAreGrantedCondition> allVideoChatPermissionsAreGrantedConditionProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Whether this event and others such as PauseVideoChat and ReloadPoints get one
   * CompositeDisposable instance depends on how the provider passed here is scoped.
   */
  private final Provider<CompositeDisposable> disposableProvider;

  public CheckNeededPermissions_Factory(
      Provider<CameraSetupNavigator> cameraSetupNavigatorProvider,
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<AllVideoChatPermissionsAreGrantedCondition> allVideoChatPermissionsAreGrantedConditionProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.cameraSetupNavigatorProvider = cameraSetupNavigatorProvider;
    this.permissionRepositoryProvider = permissionRepositoryProvider;
    this.allVideoChatPermissionsAreGrantedConditionProvider = allVideoChatPermissionsAreGrantedConditionProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public CheckNeededPermissions get() {
    // The providers are resolved in constructor-argument order, left to right, and a new
    // CheckNeededPermissions is built on every call. Unlike the module factories, no null check is
    // applied here, so a null from any provider goes straight into the constructor.
    return new CheckNeededPermissions(cameraSetupNavigatorProvider.get(), permissionRepositoryProvider.get(), allVideoChatPermissionsAreGrantedConditionProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  /**
   * Stores the five providers without calling them, so the graph can be wired before any
   * dependency exists.
   */
  public static CheckNeededPermissions_Factory create(
      Provider<CameraSetupNavigator> cameraSetupNavigatorProvider,
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<AllVideoChatPermissionsAreGrantedCondition> allVideoChatPermissionsAreGrantedConditionProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new CheckNeededPermissions_Factory(cameraSetupNavigatorProvider, permissionRepositoryProvider, allVideoChatPermissionsAreGrantedConditionProvider, schedulerProvider, disposableProvider);
  }
}
