/*
 * Supplies ChangePhotoClickInteractor objects through Dagger's Factory interface. It holds four
 * providers, for the fragment, a PermissionManager, a ProfileManager and a SchedulerProvider, and
 * get() resolves each one and passes the results to the interactor's constructor in that fixed
 * order.
 */
package com.solrolor.bonbon.myprofile.vc.interaction;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.myprofile.vc.ui.MyProfileFragment;
import com.solrolor.bonbon.permission.PermissionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePhotoClickInteractor_Factory implements Factory<ChangePhotoClickInteractor> {
  private final Provider<MyProfileFragment> myProfileFragmentProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ChangePhotoClickInteractor_Factory(Provider<MyProfileFragment> myProfileFragmentProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.myProfileFragmentProvider = myProfileFragmentProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ChangePhotoClickInteractor get() {
    // The argument order must match ChangePhotoClickInteractor's constructor parameters; because
    // all four types differ, a reordering there would show up as a compile error rather than a
    // silent swap.
    return new ChangePhotoClickInteractor(myProfileFragmentProvider.get(), permissionManagerProvider.get(), profileManagerProvider.get(), schedulerProvider.get());
  }

  public static ChangePhotoClickInteractor_Factory create(
      Provider<MyProfileFragment> myProfileFragmentProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Static shortcut equivalent to the constructor, accepting the same four providers in the same
    // order.
    return new ChangePhotoClickInteractor_Factory(myProfileFragmentProvider, permissionManagerProvider, profileManagerProvider, schedulerProvider);
  }
}
